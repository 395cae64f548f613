package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.signin.gigya.GigyaProvideEmail;
import com.sylerio.guacamole.signin.presenters.IProvideEmail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Maps GigyaProvideEmail onto IProvideEmail through the module, so dependents see only the
 * interface.
 */
public final class ForegroundModule_ProvideProvideEmailFactory
implements Factory<IProvideEmail> {
private final ForegroundModule module;
private final Provider<GigyaProvideEmail> gigyaProvideEmailProvider;

public ForegroundModule_ProvideProvideEmailFactory(
    	ForegroundModule module,
    	Provider<GigyaProvideEmail> gigyaProvideEmailProvider) {  
// This is checked only with assertions enabled; a null otherwise shows up at get().
assert module != null;
this.module = module;  
assert gigyaProvideEmailProvider != null;
this.gigyaProvideEmailProvider = gigyaProvideEmailProvider;  
}

@Override
public IProvideEmail get() {  
// The Gigya object is fetched fresh per call. A null result throws NullPointerException.
return Preconditions.checkNotNull(
	module.provideProvideEmail(
            gigyaProvideEmailProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<IProvideEmail> create(
	ForegroundModule module,
	Provider<GigyaProvideEmail> gigyaProvideEmailProvider) {
return new ForegroundModule_ProvideProvideEmailFactory(
module, 
gigyaProvideEmailProvider);  
}

/**
 * This method simply does the same as call the {@link
 * ForegroundModule#provideProvideEmail(GigyaProvideEmail)} method, except keeps
 * the module interface unaware of the Factory object.  This allows providing an inlined
 * Factory, without having to make the module public.
 */
public static IProvideEmail proxyProvideProvideEmail(
	ForegroundModule instance,
	GigyaProvideEmail gigyaProvideEmail) {
// There is no null check on this path.
return instance.provideProvideEmail(
gigyaProvideEmail);  
}
}
