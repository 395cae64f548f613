/*
 * Dagger members injector that fills FeedbackBehavior's package-visible mResourceProvider field
 * from a Provider. create wraps a provider in a new injector, and injectMembers fills the field on
 * a given instance. The static helper sets the same field from any provider passed in.
 */
package com.sylerio.guacamole.behavioral.activity.behaviors;

import com.sylerio.guacamole.utils.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackBehavior_MembersInjector
    implements MembersInjector<FeedbackBehavior> {
  private final Provider<ResourceProvider> mResourceProvider;

  public FeedbackBehavior_MembersInjector(Provider<ResourceProvider> mResourceProvider) {
    // The assert fires only when assertions are enabled; otherwise a null provider surfaces at the
    // first get().
    assert mResourceProvider != null;
    this.mResourceProvider = mResourceProvider;
  }

  public static MembersInjector<FeedbackBehavior> create(
      Provider<ResourceProvider> mResourceProvider) {
    return new FeedbackBehavior_MembersInjector(mResourceProvider);
  }

  @Override
  public void injectMembers(FeedbackBehavior instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the provider's scoping decides whether instances
    // share one ResourceProvider.
    instance.mResourceProvider = mResourceProvider.get();
  }

  public static void injectMResourceProvider(
      FeedbackBehavior instance, Provider<ResourceProvider> mResourceProvider) {
    instance.mResourceProvider = mResourceProvider.get();
  }
}
