/*
 * Serves reads for a URI from an in-memory TrackBuffer first, then falls back to the wrapped
 * DataSource for the rest. open() asks the provider for a buffer. When the requested position lies
 * inside that buffer, open() starts a TrackBufferReader there and holds a DataSpec that resumes at
 * the buffer's end, without opening the wrapped source yet. read() drains the reader, opens the
 * wrapped source with the held spec on first need, and continues from it. close() drops the reader
 * and closes the wrapped source only if it was opened.
 */
package com.sylerio.guacamole.playback.players.datasource;

import android.net.Uri;

import com.global.guacamole.types.Logger;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.sylerio.guacamole.playback.players.utils.TrackBuffer;

import java.io.IOException;

import rx.functions.Func1;

public class BufferedDataSource implements DataSource {
  private final static Logger LOG = Logger.FACTORY.create(BufferedDataSource.class);

  private final DataSource mDataSource;
  private final Func1<Uri, TrackBuffer> mTrackBufferProvider;

  /**
   * Built by open() when the buffer is used; its position is the buffer size at open time, where
   * the wrapped source resumes.
   */
  private DataSpec mHeldDataSpec = null;
  private TrackBufferReader mTrackBufferReader = null;
  /**
   * True only once mDataSource.open has succeeded, so close() never closes a source that was not
   * opened.
   */
  private boolean mIsOpen;

  public BufferedDataSource(DataSource dataSource, Func1<Uri, TrackBuffer> trackBufferProvider) {
    mDataSource = dataSource;
    mTrackBufferProvider = trackBufferProvider;
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    long streamBytesAvailable;
    TrackBuffer buffer = mTrackBufferProvider.call(dataSpec.uri);
    // A null buffer, or a position at or past the buffered bytes, goes straight to the wrapped
    // source.
    if (buffer != null && dataSpec.position < buffer.getSize()) {
      final long position = dataSpec.position;
      // The cast keeps the value because position is below getSize(), which returns an int.
      mTrackBufferReader = new TrackBufferReader(buffer, (int)position);
      mHeldDataSpec = new DataSpec(
          dataSpec.uri,
          buffer.getSize(),
          dataSpec.length,
          dataSpec.key,
          dataSpec.flags
      );
      // -1 means the total length is unknown; otherwise the count is reduced by the skipped bytes,
      // e.g. 5000 available from position 1200 gives 3800.
      streamBytesAvailable = buffer.getAvailableStreamBytes() == -1 ? -1 : buffer.getAvailableStreamBytes() - position;
    } else {
      streamBytesAvailable = mDataSource.open(dataSpec);
      mIsOpen = true;
    }
    return streamBytesAvailable;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    int totalBytesRead = 0;
    int bufferBytesRead = 0;
    if (mTrackBufferReader != null) {
      bufferBytesRead = mTrackBufferReader.read(buffer, offset, readLength);
      offset += bufferBytesRead;
      readLength -= bufferBytesRead;
      totalBytesRead += bufferBytesRead;
    }
    if (readLength > 0) {
      try {
        if (!mIsOpen) {
          // No buffer, open a stream to the source.
          LOG.d("Buffer is empty, opening a connection to the source.");
          mDataSource.open(mHeldDataSpec);
          mIsOpen = true;
        }
        int sourceBytesRead = mDataSource.read(buffer, offset, readLength);
        // Example: 100 buffered bytes, read from position 40 with readLength 100, gives 60 bytes
        // from the buffer, and the source, opened at 100, supplies up to 40 more. An end-of-input
        // -1 is dropped when buffer bytes were read and is returned only when nothing else was
        // read.
        if (sourceBytesRead != -1 || totalBytesRead == 0) {
          totalBytesRead += sourceBytesRead;
        }
      } catch (IOException ioException) {
        if (bufferBytesRead == 0) {
          // Rethrow only when nothing came from the buffer; otherwise the partial read is returned.
          LOG.e("No connection available - Failed to read from track", ioException);
          throw ioException;
        }
      }
    }
    return totalBytesRead;
  }

  @Override
  public Uri getUri() {
    return mDataSource.getUri();
  }

  @Override
  public void close() throws IOException {
    mTrackBufferReader = null;
    if (mIsOpen) {
      mDataSource.close();
      mIsOpen = false;
    }
  }

  private static class TrackBufferReader {
    private final TrackBuffer mTrackBuffer;
    private int mReadPosition;

    TrackBufferReader(TrackBuffer trackBuffer, int startPosition) {
      mTrackBuffer = trackBuffer;
      mReadPosition = startPosition;
    }

    public int read(byte[] buffer, int offset, int length) {
      // Bytes left between the read position and the buffer's current size; getSize() is queried
      // on every call.
      final int remaining = mTrackBuffer.getSize() - mReadPosition;
      int result = 0;
      if (remaining > 0) {
        result = Math.min(length, remaining);
        mTrackBuffer.copyTo(mReadPosition, buffer, offset, result);
        mReadPosition += result;
      }
      return result;
    }
  }
}
