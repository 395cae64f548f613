/*
 * Sets the message bus on MessageBehaviour from a provider. injectMembers rejects a null instance
 * with an explicit NullPointerException, while the static helper assigns directly and fails only
 * at the write.
 */
package com.sylerio.guacamole.messages;

import com.global.guacamole.messages.IMessageBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageBehaviour_MembersInjector implements MembersInjector<MessageBehaviour> {
  private final Provider<IMessageBus> mMessageBusProvider;

  public MessageBehaviour_MembersInjector(Provider<IMessageBus> mMessageBusProvider) {
    assert mMessageBusProvider != null;
    this.mMessageBusProvider = mMessageBusProvider;
  }

  public static MembersInjector<MessageBehaviour> create(
      Provider<IMessageBus> mMessageBusProvider) {
    return new MessageBehaviour_MembersInjector(mMessageBusProvider);
  }

  @Override
  public void injectMembers(MessageBehaviour instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection.
    instance.mMessageBus = mMessageBusProvider.get();
  }

  public static void injectMMessageBus(
      MessageBehaviour instance, Provider<IMessageBus> mMessageBusProvider) {
    instance.mMessageBus = mMessageBusProvider.get();
  }
}
