/*
 * Exposes a ByteBuffer as an InputStream by reading from and moving the buffer's own position, so
 * the stream and the buffer share one cursor. Mark records that position and reset restores it.
 * The readLimit argument is ignored, so a mark stays valid however far reading goes.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;
    /**
     * -1 means no mark has been set, and reset throws until mark is called.
     */
    public int markPosition;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.markPosition = -1;
        this.buffer = byteBuffer;
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.buffer.remaining();
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return true;
    }

    @Override // java.io.InputStream
    public final synchronized void mark(int readLimit) {
        this.markPosition = this.buffer.position();
    }

    @Override // java.io.InputStream
    public final int read() {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Masking with 255 maps signed bytes into 0 to 255, so the byte -1 is returned as 255 and
        // cannot be mistaken for end of stream.
        return this.buffer.get() & 255;
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        int position = this.markPosition;
        if (position != -1) {
            this.buffer.position(position);
        } else {
            throw new IOException("Cannot reset to unset mark position");
        }
    }

    @Override // java.io.InputStream
    public final long skip(long count) {
        if (!this.buffer.hasRemaining()) {
            // Returns -1 rather than 0 once the buffer is empty.
            return -1L;
        }
        // The skip is capped at what remains, so skip(10) with 4 bytes left moves 4 and returns 4;
        // the int cast cannot overflow because min never exceeds remaining().
        long min = Math.min(count, this.buffer.remaining());
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.position((int) (byteBuffer.position() + min));
        return min;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int offset, int length) {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Returns fewer bytes than asked when less remains, and -1 only when the buffer is already
        // empty, so even a zero-length read on an empty buffer returns -1.
        int min = Math.min(length, this.buffer.remaining());
        this.buffer.get(bytes, offset, min);
        return min;
    }
}
