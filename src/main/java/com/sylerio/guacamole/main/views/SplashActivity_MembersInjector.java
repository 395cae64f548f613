/*
 * Fills the injectable fields of an existing SplashActivity: preferences, analytics, stream
 * observable, features configuration, AppsFlyer behaviour, sign-in gate and user model,
 * schedulers, feature flags and onboarding navigation. The ten providers are captured once at
 * construction; injectMembers then resolves each of them and hands the result to a matching static
 * setter that writes the field directly. The static setters can also be called on their own to set
 * one field without touching the providers.
 */
package com.sylerio.guacamole.main.views;

import com.global.corecontracts.configuration.IFeaturesConfigModel;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.storage.Preferences;
import com.global.onboarding.api.NavigateToOnboarding;
import com.global.user.models.ISignInUserModel;
import com.global.user.utils.SignInGateManager;
import com.sylerio.guacamole.analytics.AppsFlyerBehavior;
import com.sylerio.guacamole.analytics.ForegroundAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each field holds a provider, not the dependency itself, so nothing is obtained until
   * injectMembers runs.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ForegroundAnalytics> analyticsProvider;

  private final Provider<IStreamObservable> streamObservableProvider;

  private final Provider<IFeaturesConfigModel> featuresConfigModelProvider;

  private final Provider<AppsFlyerBehavior> appsFlyerBehaviorProvider;

  private final Provider<SignInGateManager> signInGateManagerProvider;

  private final Provider<ISignInUserModel> signInUserModelProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<NavigateToOnboarding> navigateToOnboardingProvider;

  /**
   * Arguments must come in the same order as the fields; since every parameter type differs, a
   * swapped argument is a compile error.
   */
  public SplashActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ForegroundAnalytics> analyticsProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<IFeaturesConfigModel> featuresConfigModelProvider,
      Provider<AppsFlyerBehavior> appsFlyerBehaviorProvider,
      Provider<SignInGateManager> signInGateManagerProvider,
      Provider<ISignInUserModel> signInUserModelProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<NavigateToOnboarding> navigateToOnboardingProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.streamObservableProvider = streamObservableProvider;
    this.featuresConfigModelProvider = featuresConfigModelProvider;
    this.appsFlyerBehaviorProvider = appsFlyerBehaviorProvider;
    this.signInGateManagerProvider = signInGateManagerProvider;
    this.signInUserModelProvider = signInUserModelProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.navigateToOnboardingProvider = navigateToOnboardingProvider;
  }

  /**
   * Returns a new injector on every call; no provider is resolved here.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<Preferences> preferencesProvider, Provider<ForegroundAnalytics> analyticsProvider,
      Provider<IStreamObservable> streamObservableProvider,
      Provider<IFeaturesConfigModel> featuresConfigModelProvider,
      Provider<AppsFlyerBehavior> appsFlyerBehaviorProvider,
      Provider<SignInGateManager> signInGateManagerProvider,
      Provider<ISignInUserModel> signInUserModelProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<NavigateToOnboarding> navigateToOnboardingProvider) {
    return new SplashActivity_MembersInjector(preferencesProvider, analyticsProvider, streamObservableProvider, featuresConfigModelProvider, appsFlyerBehaviorProvider, signInGateManagerProvider, signInUserModelProvider, schedulersProvider, featureFlagProvider, navigateToOnboardingProvider);
  }

  /**
   * Resolves and assigns in declaration order, preferences first and navigateToOnboarding last,
   * each provider once per call. A throwing provider stops the sequence, leaving the fields
   * already set in place and the later ones unchanged. Calling this twice replaces every field
   * with values resolved again from the providers.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectStreamObservable(instance, streamObservableProvider.get());
    injectFeaturesConfigModel(instance, featuresConfigModelProvider.get());
    injectAppsFlyerBehavior(instance, appsFlyerBehaviorProvider.get());
    injectSignInGateManager(instance, signInGateManagerProvider.get());
    injectSignInUserModel(instance, signInUserModelProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectNavigateToOnboarding(instance, navigateToOnboardingProvider.get());
  }

  /**
   * Writes the field directly with no null check; a later call or another injectMembers run
   * overwrites it.
   */
  public static void injectPreferences(SplashActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalytics(SplashActivity instance, ForegroundAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectStreamObservable(SplashActivity instance,
      IStreamObservable streamObservable) {
    instance.streamObservable = streamObservable;
  }

  public static void injectFeaturesConfigModel(SplashActivity instance,
      IFeaturesConfigModel featuresConfigModel) {
    instance.featuresConfigModel = featuresConfigModel;
  }

  public static void injectAppsFlyerBehavior(SplashActivity instance,
      AppsFlyerBehavior appsFlyerBehavior) {
    instance.appsFlyerBehavior = appsFlyerBehavior;
  }

  public static void injectSignInGateManager(SplashActivity instance,
      SignInGateManager signInGateManager) {
    instance.signInGateManager = signInGateManager;
  }

  public static void injectSignInUserModel(SplashActivity instance,
      ISignInUserModel signInUserModel) {
    instance.signInUserModel = signInUserModel;
  }

  /**
   * Stores the SchedulerProvider object itself, not a javax Provider, even though the injector's
   * own field of the same name is a Provider wrapping it.
   */
  public static void injectSchedulersProvider(SplashActivity instance,
      SchedulerProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  /**
   * Stores the FeatureFlagProvider dependency, the object that the injector's featureFlagProvider
   * field yields through get().
   */
  public static void injectFeatureFlagProvider(SplashActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Last field set by injectMembers, so through that path it is present only when every earlier
   * provider resolved without throwing.
   */
  public static void injectNavigateToOnboarding(SplashActivity instance,
      NavigateToOnboarding navigateToOnboarding) {
    instance.navigateToOnboarding = navigateToOnboarding;
  }
}
