/*
 * Supplies IMessageBus by resolving a concrete MessageBus from its provider and returning it
 * unchanged through AudioBackgroundModule.provideMessageBus.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.MessageBus;
import com.global.guacamole.messages.IMessageBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioBackgroundModule_ProvideMessageBusFactory implements Factory<IMessageBus> {
  private final AudioBackgroundModule module;
  private final Provider<MessageBus> messageBusProvider;

  /**
   * Null arguments are caught here only with JVM assertions enabled. Otherwise they surface as
   * NullPointerException when get runs.
   */
  public AudioBackgroundModule_ProvideMessageBusFactory(AudioBackgroundModule module, Provider<MessageBus> messageBusProvider) {
    assert module != null;
    this.module = module;
    assert messageBusProvider != null;
    this.messageBusProvider = messageBusProvider;
  }

  @Override
  public IMessageBus get() {
    // The provider is consulted on every call. A null result from the module stops here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideMessageBus(messageBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMessageBus> create(AudioBackgroundModule module, Provider<MessageBus> messageBusProvider) {
    return new AudioBackgroundModule_ProvideMessageBusFactory(module, messageBusProvider);
  }

  /**
   * Proxies {@link AudioBackgroundModule#provideMessageBus(MessageBus)}.
   */
  public static IMessageBus proxyProvideMessageBus(AudioBackgroundModule instance, MessageBus messageBus) {
    // Skips the null check that get applies and ignores the stored module and provider.
    return instance.provideMessageBus(messageBus);
  }
}
