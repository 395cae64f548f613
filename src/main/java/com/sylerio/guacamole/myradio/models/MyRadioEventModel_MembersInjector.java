/*
 * Sets the message-model field of a MyRadioEventModel from a provider. injectMembers rejects a
 * null instance and then calls the provider's get. The static injectMMessageModel does the same
 * assignment for a given instance but skips the null check.
 */
package com.sylerio.guacamole.myradio.models;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRadioEventModel_MembersInjector
    implements MembersInjector<MyRadioEventModel> {
  private final Provider<MyRadioMessageModel> mMessageModelProvider;

  public MyRadioEventModel_MembersInjector(
      Provider<MyRadioMessageModel> mMessageModelProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert mMessageModelProvider != null;
    this.mMessageModelProvider = mMessageModelProvider;
  }

  public static MembersInjector<MyRadioEventModel> create(
      Provider<MyRadioMessageModel> mMessageModelProvider) {  
    return new MyRadioEventModel_MembersInjector(mMessageModelProvider);
  }

  @Override
  public void injectMembers(MyRadioEventModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMessageModel = mMessageModelProvider.get();
  }

  public static void injectMMessageModel(
      MyRadioEventModel instance, Provider<MyRadioMessageModel> mMessageModelProvider) {
    instance.mMessageModel = mMessageModelProvider.get();
  }
}
