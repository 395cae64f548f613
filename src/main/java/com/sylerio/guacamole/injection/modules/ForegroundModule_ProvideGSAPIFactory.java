/*
 * Hands out the GSAPI object from ForegroundModule's provideGSAPI, which takes no dependencies, so
 * the factory holds only the module and get throws a NullPointerException if the module returns
 * null.
 */
package com.sylerio.guacamole.injection.modules;

import com.gigya.socialize.android.GSAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForegroundModule_ProvideGSAPIFactory
implements Factory<GSAPI> {
private final ForegroundModule module;

public ForegroundModule_ProvideGSAPIFactory(
    	ForegroundModule module) {  
// This is enforced only when assertions are enabled.
assert module != null;
this.module = module;  
}

@Override
public GSAPI get() {  
return Preconditions.checkNotNull(
	module.provideGSAPI(), 
            "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<GSAPI> create(
	ForegroundModule module) {
return new ForegroundModule_ProvideGSAPIFactory(
module);  
}

/** Proxies {@link ForegroundModule#provideGSAPI()}. */
public static GSAPI proxyProvideGSAPI(ForegroundModule instance) {
return instance.provideGSAPI();  
}
}
