/*
 * Filters a stream and counts the bytes read, so that reaching end of stream before expectedLength
 * bytes have arrived raises an IOException instead of looking like a normal end.
 */
package app.io;

import androidx.compose.animation.x0_2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public LengthCheckingInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    // A negative count marks the end of the stream; fail if fewer bytes came than expected
    public final void onBytesRead(int count) throws IOException {
        if (count >= 0) {
            this.bytesRead += count;
            return;
        }
        long read = this.bytesRead;
        long expected = this.expectedLength;
        // Only a shortfall fails: with 100 expected and 60 read this throws, while reading 100 or
        // more passes.
        if (expected - read > 0) {
            StringBuilder message = x0_2.r("Failed to read all expected data, expected: ", expected, ", but read: ");
            message.append(this.bytesRead);
            throw new IOException(message.toString());
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream reports, e.g.
        // 100 expected, 30 read and 5 available underneath gives 70.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized int read() throws IOException {
        int read = super.read();
        // A byte read counts as 1, and end of stream is passed on as -1 so the length check runs.
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] bytes) throws IOException {
        // Routes through the three-argument read so the count is updated exactly once per call.
        return read(bytes, 0, bytes.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized int read(byte[] bytes, int offset, int length) throws IOException {
        // super.read returns -1 at end of stream, which onBytesRead treats as the signal to run
        // the length check.
        int read = super.read(bytes, offset, length);
        onBytesRead(read);
        return read;
    }
}
