/*
 * Reads a whole stream into a UTF-8 string or copies one stream to another through a 16 KB buffer,
 * returning the byte count copied.
 */
package com.sylerio.guacamole.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class IOStreamUtils {
    private static final int BUFFER_SIZE = 16384;

    public static String readStreamToString(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder(BUFFER_SIZE);
        // Closing the reader also closes the caller's stream, so it must not be reused afterwards.
        try (InputStreamReader reader = new InputStreamReader(in, "UTF-8")) {
            int read;
            while ((read = reader.read()) != -1) {
                sb.append((char)read);
            }
        }
        return sb.toString();
    }

    public static int copyStream(final InputStream in, OutputStream out) throws IOException {
        int size = 0;
        int read;
        byte[] buffer = new byte[BUFFER_SIZE];
        // Stops as soon as a read returns no bytes; the output stream is left open for the caller.
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
            size += read;
        }
        return size;
    }
}
