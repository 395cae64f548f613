/*
 * Strips in-stream metadata from an ICY audio stream and passes each metadata text to the injected
 * IceCastMetadataModel. open() requests metadata with a header and reads the metadata interval
 * from the response. read() then returns only audio and never reads past the interval; on reaching
 * it, the code consumes one length byte and that many 16-byte units of metadata before audio
 * resumes. With an interval of 0, reads pass straight through. The offsets persist between read()
 * calls, so an incomplete length or metadata read resumes on the next call.
 */
package com.sylerio.guacamole.playback.players.datasource;

import android.net.Uri;

import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.NumberUtils;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.playback.players.models.IceCastMetadataModel;

import java.io.IOException;

import java8.util.Optional;

import javax.inject.Inject;

public class IceCastStreamDataSource implements DataSource {

  private final static Logger LOG = Logger.FACTORY.create(IceCastStreamDataSource.class);
  private static final String METADATA_HEADER_KEY = "Icy-MetaData";
  private static final String METADATA_HEADER_TRUE = "1";
  private static final String METADATA_HEADER_INTERVAL_KEY = "icy-metaint";
  private static final int METADATA_SIZE_BYTES_MULTIPLIER = 16;
  /**
   * The length byte is unsigned, so a block is at most 255 × 16 = 4080 bytes, the size of
   * mMetadataBuffer.
   */
  private static final int METADATA_MAX_SIZE_BYTES = METADATA_SIZE_BYTES_MULTIPLIER * 255;
  private final DataSource mDataSource;
  private final HttpDataSource mHttpDataSource;
  /**
   * Audio bytes between metadata blocks; 0 means the server sent none and metadata handling is
   * off.
   */
  private int mMetadataInterval = 0;
  private int mAudioByteOffset = 0;
  private int mMetadataByteOffset = 0;
  private int mMetadataSize = 0;
  private byte[] mMetadataSizeBuffer = new byte[1];
  private byte[] mMetadataBuffer = new byte[METADATA_MAX_SIZE_BYTES];
  @Inject IceCastMetadataModel mIceCastMetadataModel;

  IceCastStreamDataSource(DataSource dataSource, HttpDataSource httpDataSource) {
    // Fills mIceCastMetadataModel, which readMetadata() needs once a metadata block completes.
    InjectorProvider
        .getBackgroundInjector()
        .inject(this);
    mDataSource = dataSource;
    mHttpDataSource = httpDataSource;
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    // Set before the wrapped open() so the header is sent with this request.
    mHttpDataSource.setRequestProperty(METADATA_HEADER_KEY, METADATA_HEADER_TRUE);
    long result = mDataSource.open(dataSpec);
    try {
      // A missing header or an empty value list gives 0; a non-numeric value becomes an
      // IOException.
      mMetadataInterval = Optional
          .ofNullable(mHttpDataSource.getResponseHeaders())
          .map(headers -> headers.get(METADATA_HEADER_INTERVAL_KEY))
          .filter(list -> !list.isEmpty())
          .map(list -> list.get(0))
          .map(Integer::parseInt)
          .orElse(0);
    } catch (NumberFormatException nfe) {
      throw new IOException(nfe);
    }
    if (mMetadataInterval < 0) {
      throw new IOException("Invalid " + METADATA_HEADER_INTERVAL_KEY + ": " + mMetadataInterval);
    }
    reset();
    return result;
  }

  @Override
  public int read(byte[] target, int offset, int length) throws IOException {
    int result;
    if (mMetadataInterval == 0) {
      result = mDataSource.read(target, offset, length);
    } else {
      result = mDataSource.read(
          target,
          offset,
          Math.min(length, mMetadataInterval - mAudioByteOffset)
      );
      // In this mode any negative result, end of input included, is raised as an IOException.
      if (result < 0) {
        throw new IOException("DataStream Error");
      } else {
        mAudioByteOffset += result;
        if (mAudioByteOffset == mMetadataInterval) {
          readMetadata();
        }
      }
    }
    return result;
  }

  @Override
  public Uri getUri() {
    return mDataSource.getUri();
  }

  @Override
  public void close() throws IOException {
    mDataSource.close();
  }

  private void readMetadata() throws IOException {
    boolean metadataRead = true;
    if (mMetadataSize == 0) {
      int sizeResult = mDataSource.read(mMetadataSizeBuffer, 0, 1);
      if (sizeResult < 0) {
        throw new IOException("DataStream Error");
      }
      // A zero-byte read leaves the offsets untouched, so the next read() asks for 0 audio bytes
      // and retries here.
      metadataRead = sizeResult == 1;
      if (!metadataRead) {
        return;
      }
      // Example: a length byte of 2 means 32 metadata bytes; 0 means no metadata, and the block
      // ends here.
      mMetadataSize = NumberUtils.toUnsigned(mMetadataSizeBuffer[0]) * METADATA_SIZE_BYTES_MULTIPLIER;
      LOG.v("Metadata detected: " + mMetadataSize + "B");
    }
    if (mMetadataSize > 0) {
      int metadataResult = mDataSource.read(mMetadataBuffer, mMetadataByteOffset, mMetadataSize - mMetadataByteOffset);
      if (metadataResult < 0) {
        throw new IOException("DataStream Error");
      }
      mMetadataByteOffset += metadataResult;
      // Partial metadata is kept and completed on later read() calls before any more audio is
      // returned.
      if (mMetadataByteOffset < mMetadataSize) {
        return;
      }
      // Decoded with the platform default charset.
      mIceCastMetadataModel.accept(new String(mMetadataBuffer, 0, mMetadataSize));
    }
    reset();
  }

  private void reset() {
    mAudioByteOffset = 0;
    mMetadataByteOffset = 0;
    mMetadataSize = 0;
  }

}
