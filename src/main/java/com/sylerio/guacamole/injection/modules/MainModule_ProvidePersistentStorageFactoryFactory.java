/*
 * Exposes MainModule's IPersistentStorageFactory to injection. get throws a NullPointerException
 * if the module returns null.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.storage.IPersistentStorageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvidePersistentStorageFactoryFactory
implements Factory<IPersistentStorageFactory> {
private final MainModule module;

public MainModule_ProvidePersistentStorageFactoryFactory(
    	MainModule module) {  
// This is checked only when assertions are enabled.
assert module != null;
this.module = module;  
}

@Override
public IPersistentStorageFactory get() {  
// Each call reruns providePersistentStorageFactory, which builds a new lambda object, so repeated
// get calls return distinct factory objects unless something caches the result.
return Preconditions.checkNotNull(
	module.providePersistentStorageFactory(), 
            "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<IPersistentStorageFactory> create(
	MainModule module) {
return new MainModule_ProvidePersistentStorageFactoryFactory(
module);  
}

/** Proxies {@link MainModule#providePersistentStorageFactory()}. */
public static IPersistentStorageFactory proxyProvidePersistentStorageFactory(MainModule instance) {
return instance.providePersistentStorageFactory();  
}
}
