/*
 * A Glide Key that writes nothing into the disk-cache digest; one shared INSTANCE is exposed, and
 * toString gives a fixed name.
 */
package cachekey;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(@NonNull MessageDigest digest) {
    }

    @NonNull
    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
