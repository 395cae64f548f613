/*
 * Dagger factory for AudioGateway. It builds an instance with the no-argument constructor, then
 * runs the members injector, so the keep-alive service and message sender are set before the
 * instance is handed out.
 */
package com.sylerio.guacamole.playback.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AudioGateway_Factory implements Factory<AudioGateway> {
  private final MembersInjector<AudioGateway> audioGatewayMembersInjector;

  public AudioGateway_Factory(MembersInjector<AudioGateway> audioGatewayMembersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert audioGatewayMembersInjector != null;
    this.audioGatewayMembersInjector = audioGatewayMembersInjector;
  }

  @Override
  public AudioGateway get() {
    // Each call builds a new AudioGateway; the factory keeps no instance of its own.
    return MembersInjectors.injectMembers(
        audioGatewayMembersInjector, new AudioGateway());
  }

  public static Factory<AudioGateway> create(
      MembersInjector<AudioGateway> audioGatewayMembersInjector) {
    return new AudioGateway_Factory(audioGatewayMembersInjector);
  }
}
