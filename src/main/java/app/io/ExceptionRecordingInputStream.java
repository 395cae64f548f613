/*
 * Wraps a delegate stream and keeps the last IOException thrown by any read or skip before
 * rethrowing it unchanged, so the failure is still available in the exception field after the
 * throw has been handled elsewhere. Mark, reset, available, close and markSupported forward
 * straight to the delegate without recording anything.
 */
package app.io;

import com.bumptech.glide.load.resource.bitmap.D_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionRecordingInputStream extends InputStream {
    public static final ArrayDeque POOL;
    /**
     * Must be set before any stream method is called, since every override dereferences it.
     */
    public D_2 delegate;
    /**
     * Holds the most recent read or skip failure; no method here clears it, so a later successful
     * read leaves the old exception in place.
     */
    public IOException exception;

    static {
        char[] chars = IoUtil.CHAR_TABLE;
        POOL = new ArrayDeque(0);
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.delegate.available();
    }

    @Override // java.io.InputStream
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        this.delegate.mark(readLimit);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return this.delegate.markSupported();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        try {
            // The same exception object is stored and then rethrown, so callers still see the
            // normal stream behaviour.
            return this.delegate.read();
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final synchronized void reset() {
        this.delegate.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long count) throws IOException {
        try {
            return this.delegate.skip(count);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes) throws IOException {
        try {
            return this.delegate.read(bytes);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        try {
            return this.delegate.read(bytes, offset, length);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
