/*
 * Exposes MainModule's BackgroundWatcher to injection. get hands back the instance stored in the
 * module and throws a NullPointerException if the module was built with null.
 */
package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.BackgroundWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideBackgroundWatcherFactory
implements Factory<BackgroundWatcher> {
private final MainModule module;

public MainModule_ProvideBackgroundWatcherFactory(
    	MainModule module) {  
// This is checked only when assertions are enabled.
assert module != null;
this.module = module;  
}

@Override
public BackgroundWatcher get() {  
// Every call returns the module's single stored watcher; nothing is created here.
return Preconditions.checkNotNull(
	module.provideBackgroundWatcher(), 
            "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<BackgroundWatcher> create(
	MainModule module) {
return new MainModule_ProvideBackgroundWatcherFactory(
module);  
}

/** Proxies {@link MainModule#provideBackgroundWatcher()}. */
public static BackgroundWatcher proxyProvideBackgroundWatcher(MainModule instance) {
return instance.provideBackgroundWatcher();  
}
}
