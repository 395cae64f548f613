/*
 * Fills the two injected fields of SignInWithEmailPresenter from Dagger providers. injectMembers
 * takes one value from each provider per call and writes it straight into the package-private
 * fields, so this class must share the presenter's package. The static inject methods set a single
 * field for callers that hold only one provider.
 */
package com.sylerio.guacamole.signin.presenters;

import com.sylerio.guacamole.main.models.GlobalConfigModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInWithEmailPresenter_MembersInjector
    implements MembersInjector<SignInWithEmailPresenter> {
  private final Provider<ISignInWithEmail> mSignInWithEmailProvider;

  private final Provider<GlobalConfigModel> mGlobalConfigModelProvider;

  public SignInWithEmailPresenter_MembersInjector(
      Provider<ISignInWithEmail> mSignInWithEmailProvider,
      Provider<GlobalConfigModel> mGlobalConfigModelProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails with
    // NullPointerException at the first injection.
    assert mSignInWithEmailProvider != null;
    this.mSignInWithEmailProvider = mSignInWithEmailProvider;
    assert mGlobalConfigModelProvider != null;
    this.mGlobalConfigModelProvider = mGlobalConfigModelProvider;
  }

  public static MembersInjector<SignInWithEmailPresenter> create(
      Provider<ISignInWithEmail> mSignInWithEmailProvider,
      Provider<GlobalConfigModel> mGlobalConfigModelProvider) {
    return new SignInWithEmailPresenter_MembersInjector(
        mSignInWithEmailProvider, mGlobalConfigModelProvider);
  }

  @Override
  public void injectMembers(SignInWithEmailPresenter instance) {
    // A null target fails at once rather than partway through the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on every call, so their scoping decides whether presenters
    // share these objects.
    instance.mSignInWithEmail = mSignInWithEmailProvider.get();
    instance.mGlobalConfigModel = mGlobalConfigModelProvider.get();
  }

  public static void injectMSignInWithEmail(
      SignInWithEmailPresenter instance, Provider<ISignInWithEmail> mSignInWithEmailProvider) {
    instance.mSignInWithEmail = mSignInWithEmailProvider.get();
  }

  public static void injectMGlobalConfigModel(
      SignInWithEmailPresenter instance, Provider<GlobalConfigModel> mGlobalConfigModelProvider) {
    instance.mGlobalConfigModel = mGlobalConfigModelProvider.get();
  }
}
