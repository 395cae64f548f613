package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.signin.gigya.GigyaSignInWithEmail;
import com.sylerio.guacamole.signin.presenters.ISignInWithEmail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Maps GigyaSignInWithEmail onto ISignInWithEmail via the module. Each get() repeats the call.
 */
public final class ForegroundModule_ProvideSignInWithEmailFactory
implements Factory<ISignInWithEmail> {
private final ForegroundModule module;
private final Provider<GigyaSignInWithEmail> gigyaSignInWithEmailProvider;

public ForegroundModule_ProvideSignInWithEmailFactory(
    	ForegroundModule module,
    	Provider<GigyaSignInWithEmail> gigyaSignInWithEmailProvider) {  
// This is enforced only with assertions on; otherwise a null provider fails later at get().
assert module != null;
this.module = module;  
assert gigyaSignInWithEmailProvider != null;
this.gigyaSignInWithEmailProvider = gigyaSignInWithEmailProvider;  
}

@Override
public ISignInWithEmail get() {  
// Throws NullPointerException if the module returns null.
return Preconditions.checkNotNull(
	module.provideSignInWithEmail(
            gigyaSignInWithEmailProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<ISignInWithEmail> create(
	ForegroundModule module,
	Provider<GigyaSignInWithEmail> gigyaSignInWithEmailProvider) {
return new ForegroundModule_ProvideSignInWithEmailFactory(
module, 
gigyaSignInWithEmailProvider);  
}

/**
 * This method simply does the same as call the {@link
 * ForegroundModule#provideSignInWithEmail(GigyaSignInWithEmail)} method, except keeps
 * the module interface unaware of the Factory object.  This allows providing an inlined
 * Factory, without having to make the module public.
 */
public static ISignInWithEmail proxyProvideSignInWithEmail(
	ForegroundModule instance,
	GigyaSignInWithEmail gigyaSignInWithEmail) {
// The caller passes the resolved dependency, and the result is not null-checked.
return instance.provideSignInWithEmail(
gigyaSignInWithEmail);  
}
}
