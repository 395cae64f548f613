/*
 * Static helpers that move whole files between disk and ByteBuffers: mapFile maps a file read-only
 * into memory and loads its pages, and writeToFile writes a buffer to a file and flushes it to the
 * device. Both open a RandomAccessFile and its channel, close both on success and on failure,
 * ignore errors from closing, and rethrow any other failure.
 */
package app.io;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class MemoryMappedFiles {
    public static final AtomicReference reference = new AtomicReference();

    public static MappedByteBuffer mapFile(File file) throws IOException {
        RandomAccessFile randomAccessFile = null;
        FileChannel fileChannel = null;
        MappedByteBuffer load;
        try {
            long length = file.length();
            // A MappedByteBuffer is indexed by int, so a file above Integer.MAX_VALUE bytes cannot
            // be mapped as one buffer.
            if (length > 2147483647L) {
                throw new IOException("File too large to map into memory");
            }
            // Zero length is rejected as well, which also covers a missing file, since File.length
            // returns 0 for one.
            if (length == 0) {
                throw new IOException("File unsuitable for memory mapping");
            }
            randomAccessFile = new RandomAccessFile(file, "r");
            fileChannel = randomAccessFile.getChannel();
            // load() asks the system to bring the mapped pages into memory now; the mapping stays
            // valid after the channel and file are closed below.
            load = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, length).load();
        } catch (Throwable th) {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException unused) {
                }
            }
            // Both resources are closed before rethrowing, so a failed map does not leave the file
            // open.
            throw th;
        }
        try {
            fileChannel.close();
        } catch (IOException unused) {
        }
        try {
            randomAccessFile.close();
        } catch (IOException unused) {
        }
        return load;
    }

    public static void writeToFile(ByteBuffer byteBuffer, File file) throws IOException {
        // Rewinds to 0 so the buffer is written from its start up to its limit, whatever position
        // it was left at.
        byteBuffer.position(0);
        RandomAccessFile randomAccessFile = null;
        FileChannel fileChannel = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
            fileChannel = randomAccessFile.getChannel();
            fileChannel.write(byteBuffer);
            // force(false) flushes the file content to the storage device without forcing metadata
            // updates.
            fileChannel.force(false);
            fileChannel.close();
            randomAccessFile.close();
        } catch (Throwable th) {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException unused) {
                }
            }
            throw th;
        }
        // Closing again after the try has no effect, since closing an already closed channel or
        // file does nothing.
        try {
            fileChannel.close();
        } catch (IOException unused) {
        }
        try {
            randomAccessFile.close();
        } catch (IOException unused) {
        }
    }
}
