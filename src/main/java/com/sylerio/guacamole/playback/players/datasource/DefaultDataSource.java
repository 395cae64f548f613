/*
 * Delegates every call to ExoPlayer's DefaultDataSource, which picks a concrete source from the
 * URI scheme and uses baseDataSource for schemes it does not handle itself. It adds one behaviour:
 * a failed open() closes the inner source before the exception propagates.
 */
package com.sylerio.guacamole.playback.players.datasource;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

public class DefaultDataSource implements DataSource {

  private final com.google.android.exoplayer2.upstream.DefaultDataSource mDataSource;

  public DefaultDataSource(Context context, TransferListener<? super DataSource> listener, DataSource baseDataSource) {
    mDataSource = new com.google.android.exoplayer2.upstream.DefaultDataSource(context, listener, baseDataSource);
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    try {
      return mDataSource.open(dataSpec);
    } catch (IOException ioException) {
      // Closing here releases whatever the failed open left behind, so callers need not call
      // close() after open() throws.
      mDataSource.close();
      throw ioException;
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    return mDataSource.read(buffer, offset, readLength);
  }

  @Override
  public Uri getUri() {
    return mDataSource.getUri();
  }

  @Override
  public void close() throws IOException {
    mDataSource.close();
  }
}
