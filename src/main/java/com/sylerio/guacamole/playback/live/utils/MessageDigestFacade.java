/*
 * Wraps a single SHA-256 MessageDigest and turns text into the hex form of its digest, returning
 * an empty string when the platform offers no SHA-256.
 */
package com.sylerio.guacamole.playback.live.utils;

import com.crashlytics.android.Crashlytics;
import com.global.guacamole.utils.NumberUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MessageDigestFacade {
    private static final String SHA256_ALGORITHM = "SHA-256";

    private final MessageDigest sha256Decoder;

    public MessageDigestFacade() {
        MessageDigest decoder = null;
        try {
            decoder = MessageDigest.getInstance(SHA256_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            Crashlytics.logException(e);
        }
        sha256Decoder = decoder;
    }

    public String decodeSha256Hex(String text) {
        if (sha256Decoder == null) {
            return "";
        }

        // digest() also resets the digest, so each call hashes only its own text; getBytes uses
        // the platform default charset.
        sha256Decoder.update(text.getBytes());

        return NumberUtils.bytesToHex(sha256Decoder.digest());
    }
}
