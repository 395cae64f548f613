package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.analytics.ForegroundAnalytics;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes IForegroundAnalytics by passing the concrete ForegroundAnalytics through the module, so
 * callers see only the interface.
 */
public final class ForegroundModule_ProvideAnalyticsFactory
implements Factory<IForegroundAnalytics> {
private final ForegroundModule module;
private final Provider<ForegroundAnalytics> analyticsProvider;

public ForegroundModule_ProvideAnalyticsFactory(
    	ForegroundModule module,
    	Provider<ForegroundAnalytics> analyticsProvider) {  
// These null checks depend on assertions being enabled.
assert module != null;
this.module = module;  
assert analyticsProvider != null;
this.analyticsProvider = analyticsProvider;  
}

@Override
public IForegroundAnalytics get() {  
// Every call fetches from analyticsProvider anew; whether that yields the same object is up to
// that provider. A null result throws NullPointerException.
return Preconditions.checkNotNull(
	module.provideAnalytics(
            analyticsProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<IForegroundAnalytics> create(
	ForegroundModule module,
	Provider<ForegroundAnalytics> analyticsProvider) {
return new ForegroundModule_ProvideAnalyticsFactory(
module, 
analyticsProvider);  
}

/**
 * This method simply does the same as call the {@link
 * ForegroundModule#provideAnalytics(ForegroundAnalytics)} method, except keeps
 * the module interface unaware of the Factory object.  This allows providing an inlined
 * Factory, without having to make the module public.
 */
public static IForegroundAnalytics proxyProvideAnalytics(
	ForegroundModule instance,
	ForegroundAnalytics analytics) {
return instance.provideAnalytics(
analytics);  
}
}
