/*
 * Filters a stream so that after mark(n) no more than n bytes can be read or skipped until reset,
 * keeping reads within the mark's read limit. The field remaining tracks the bytes left under the
 * mark. Integer.MIN_VALUE means no limit is active, which is the state before any mark and after
 * each reset.
 */
package app.io;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    private static final int INITIAL_MARK_LIMIT = Integer.MIN_VALUE;
    public int remaining = INITIAL_MARK_LIMIT;

    public LimitedInputStream(@NonNull InputStream inputStream) {
        super(inputStream);
    }

    // Returns -1 when the mark limit is used up, else the count capped at the limit
    public final long clampToLimit(long count) {
        int limit = this.remaining;
        if (limit == 0) {
            return -1L;
        }
        // Example: with remaining 4, a 10-byte request is cut to 4; with no mark active the
        // request passes unchanged.
        return limit != INITIAL_MARK_LIMIT ? Math.min(limit, count) : count;
    }

    public final void consumeBytes(long count) {
        int limit = this.remaining;
        // Skipped when no mark is active or the count is -1, so an end-of-stream result never
        // increases remaining.
        if (limit == INITIAL_MARK_LIMIT || count == -1) {
            return;
        }
        this.remaining = (int) (limit - count);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int limit = this.remaining;
        if (limit == INITIAL_MARK_LIMIT) {
            return super.available();
        }
        return Math.min(limit, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.remaining = readLimit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        // Once the limit is used up this returns -1 as end of stream, even if the wrapped stream
        // has more data.
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consumeBytes(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        // Clearing the limit after reset lifts the cap until the next mark.
        this.remaining = INITIAL_MARK_LIMIT;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        long clampToLimit = clampToLimit(count);
        if (clampToLimit == -1) {
            // Skip returns 0 rather than -1 when the limit is used up.
            return 0L;
        }
        long skip = super.skip(clampToLimit);
        consumeBytes(skip);
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        // The cast is exact because the result is either -1 or at most length.
        int clampToLimit = (int) clampToLimit(length);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(bytes, offset, clampToLimit);
        consumeBytes(read);
        return read;
    }
}
