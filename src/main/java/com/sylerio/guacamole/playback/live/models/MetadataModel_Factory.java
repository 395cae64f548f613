/*
 * Builds a MetadataModel in two steps: the constructor gets the metadata map model from its
 * provider, then the members injector sets the decoder field. The constructor only assembles the
 * lazy chain, so the decoder is in place before any map is parsed. create() wraps both providers
 * in a new factory.
 */
package com.sylerio.guacamole.playback.live.models;

import com.sylerio.guacamole.playback.players.models.IceCastMetadataModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MetadataModel_Factory implements Factory<MetadataModel> {
  private final MembersInjector<MetadataModel> metadataModelMembersInjector;

  private final Provider<IceCastMetadataModel> iceCastMetadataModelProvider;

  public MetadataModel_Factory(
      MembersInjector<MetadataModel> metadataModelMembersInjector,
      Provider<IceCastMetadataModel> iceCastMetadataModelProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert metadataModelMembersInjector != null;
    this.metadataModelMembersInjector = metadataModelMembersInjector;
    assert iceCastMetadataModelProvider != null;
    this.iceCastMetadataModelProvider = iceCastMetadataModelProvider;
  }

  @Override
  public MetadataModel get() {
    return MembersInjectors.injectMembers(
        metadataModelMembersInjector,
        new MetadataModel(iceCastMetadataModelProvider.get()));
  }

  public static Factory<MetadataModel> create(
      MembersInjector<MetadataModel> metadataModelMembersInjector,
      Provider<IceCastMetadataModel> iceCastMetadataModelProvider) {
    return new MetadataModel_Factory(metadataModelMembersInjector, iceCastMetadataModelProvider);
  }
}
