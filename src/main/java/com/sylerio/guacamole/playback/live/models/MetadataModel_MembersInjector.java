/*
 * Sets the decoder field of an existing MetadataModel, asking the provider on each call; the
 * factory calls it right after construction. The static method does the same for a given instance
 * and provider, but without the null check.
 */
package com.sylerio.guacamole.playback.live.models;

import com.sylerio.guacamole.playback.live.utils.MetadataTrackInfoDecoder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetadataModel_MembersInjector implements MembersInjector<MetadataModel> {
  private final Provider<MetadataTrackInfoDecoder> mMetadataTrackInfoDecoderProvider;

  public MetadataModel_MembersInjector(
      Provider<MetadataTrackInfoDecoder> mMetadataTrackInfoDecoderProvider) {
    assert mMetadataTrackInfoDecoderProvider != null;
    this.mMetadataTrackInfoDecoderProvider = mMetadataTrackInfoDecoderProvider;
  }

  public static MembersInjector<MetadataModel> create(
      Provider<MetadataTrackInfoDecoder> mMetadataTrackInfoDecoderProvider) {
    return new MetadataModel_MembersInjector(mMetadataTrackInfoDecoderProvider);
  }

  @Override
  public void injectMembers(MetadataModel instance) {
    // A null instance fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMetadataTrackInfoDecoder = mMetadataTrackInfoDecoderProvider.get();
  }

  public static void injectMMetadataTrackInfoDecoder(
      MetadataModel instance,
      Provider<MetadataTrackInfoDecoder> mMetadataTrackInfoDecoderProvider) {
    instance.mMetadataTrackInfoDecoder = mMetadataTrackInfoDecoderProvider.get();
  }
}
