package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.messages.IMessageBus;
import com.sylerio.guacamole.playback.service.AudioGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the message bus from an AudioGateway. The gateway is fetched on every get(), not at
 * construction.
 */
public final class ForegroundModule_ProvideMessageBusFactory
implements Factory<IMessageBus> {
private final ForegroundModule module;
private final Provider<AudioGateway> audioGatewayProvider;

public ForegroundModule_ProvideMessageBusFactory(
    	ForegroundModule module,
    	Provider<AudioGateway> audioGatewayProvider) {  
// This is enforced only when assertions are enabled.
assert module != null;
this.module = module;  
assert audioGatewayProvider != null;
this.audioGatewayProvider = audioGatewayProvider;  
}

@Override
public IMessageBus get() {  
// Rejects a null bus with NullPointerException, so dependents never receive null from this path.
return Preconditions.checkNotNull(
	module.provideMessageBus(
            audioGatewayProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<IMessageBus> create(
	ForegroundModule module,
	Provider<AudioGateway> audioGatewayProvider) {
return new ForegroundModule_ProvideMessageBusFactory(
module, 
audioGatewayProvider);  
}

/**
 * This method simply does the same as call the {@link
 * ForegroundModule#provideMessageBus(AudioGateway)} method, except keeps
 * the module interface unaware of the Factory object.  This allows providing an inlined
 * Factory, without having to make the module public.
 */
public static IMessageBus proxyProvideMessageBus(
	ForegroundModule instance,
	AudioGateway audioGateway) {
// Unlike get(), this applies no null check.
return instance.provideMessageBus(
audioGateway);  
}
}
