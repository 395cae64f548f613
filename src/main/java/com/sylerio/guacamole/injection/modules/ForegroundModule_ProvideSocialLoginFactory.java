package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.signin.gigya.GigyaSocialLogin;
import com.sylerio.guacamole.signin.presenters.ISocialLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Maps GigyaSocialLogin onto ISocialLogin via the module, fetching the Gigya object on each get().
 */
public final class ForegroundModule_ProvideSocialLoginFactory
implements Factory<ISocialLogin> {
private final ForegroundModule module;
private final Provider<GigyaSocialLogin> gigyaSocialLoginProvider;

public ForegroundModule_ProvideSocialLoginFactory(
    	ForegroundModule module,
    	Provider<GigyaSocialLogin> gigyaSocialLoginProvider) {  
// This is active only when assertions are enabled.
assert module != null;
this.module = module;  
assert gigyaSocialLoginProvider != null;
this.gigyaSocialLoginProvider = gigyaSocialLoginProvider;  
}

@Override
public ISocialLogin get() {  
// A null login object throws NullPointerException with this message.
return Preconditions.checkNotNull(
	module.provideSocialLogin(
            gigyaSocialLoginProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<ISocialLogin> create(
	ForegroundModule module,
	Provider<GigyaSocialLogin> gigyaSocialLoginProvider) {
return new ForegroundModule_ProvideSocialLoginFactory(
module, 
gigyaSocialLoginProvider);  
}

/**
 * This method simply does the same as call the {@link
 * ForegroundModule#provideSocialLogin(GigyaSocialLogin)} method, except keeps
 * the module interface unaware of the Factory object.  This allows providing an inlined
 * Factory, without having to make the module public.
 */
public static ISocialLogin proxyProvideSocialLogin(
	ForegroundModule instance,
	GigyaSocialLogin gigyaSocialLogin) {
// There is no null check on this route.
return instance.provideSocialLogin(
gigyaSocialLogin);  
}
}
