package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.playback.service.AudioServiceBinder;
import com.sylerio.guacamole.playback.service.IServiceMessageSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns an AudioServiceBinder into IServiceMessageSender through the module. The binder is
 * requested from its provider on each get().
 */
public final class ForegroundModule_ProvideServiceMessageSenderFactory
implements Factory<IServiceMessageSender> {
private final ForegroundModule module;
private final Provider<AudioServiceBinder> audioServiceBinderProvider;

public ForegroundModule_ProvideServiceMessageSenderFactory(
    	ForegroundModule module,
    	Provider<AudioServiceBinder> audioServiceBinderProvider) {  
// Assertions may be disabled, so a null may be stored here and fail only at get().
assert module != null;
this.module = module;  
assert audioServiceBinderProvider != null;
this.audioServiceBinderProvider = audioServiceBinderProvider;  
}

@Override
public IServiceMessageSender get() {  
// A null sender throws NullPointerException here instead of propagating.
return Preconditions.checkNotNull(
	module.provideServiceMessageSender(
            audioServiceBinderProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<IServiceMessageSender> create(
	ForegroundModule module,
	Provider<AudioServiceBinder> audioServiceBinderProvider) {
return new ForegroundModule_ProvideServiceMessageSenderFactory(
module, 
audioServiceBinderProvider);  
}

/**
 * This method simply does the same as call the {@link
 * ForegroundModule#provideServiceMessageSender(AudioServiceBinder)} method, except keeps
 * the module interface unaware of the Factory object.  This allows providing an inlined
 * Factory, without having to make the module public.
 */
public static IServiceMessageSender proxyProvideServiceMessageSender(
	ForegroundModule instance,
	AudioServiceBinder audioServiceBinder) {
// This bypasses both the providers and the null check.
return instance.provideServiceMessageSender(
audioServiceBinder);  
}
}
