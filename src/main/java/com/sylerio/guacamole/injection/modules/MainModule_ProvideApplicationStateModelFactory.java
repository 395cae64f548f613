/*
 * Exposes MainModule's ApplicationStateModel to injection. get returns the object the module was
 * constructed with and turns a null into a NullPointerException whose message names the
 * non-@Nullable rule.
 */
package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.ApplicationStateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideApplicationStateModelFactory
implements Factory<ApplicationStateModel> {
private final MainModule module;

public MainModule_ProvideApplicationStateModelFactory(
    	MainModule module) {  
// This is checked only when assertions are enabled.
assert module != null;
this.module = module;  
}

@Override
public ApplicationStateModel get() {  
// No providers are involved, so every call returns the same object held by the module.
return Preconditions.checkNotNull(
	module.provideApplicationStateModel(), 
            "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<ApplicationStateModel> create(
	MainModule module) {
return new MainModule_ProvideApplicationStateModelFactory(
module);  
}

/** Proxies {@link MainModule#provideApplicationStateModel()}. */
public static ApplicationStateModel proxyProvideApplicationStateModel(MainModule instance) {
return instance.provideApplicationStateModel();  
}
}
