/*
 * Supplies an IMyRadioResponseValidator by passing a MyRadioAuthenticationModel from its provider
 * to BrandBackgroundModule's provideMyRadioResponseValidator. get fetches the authentication model
 * anew on each call and throws if the module returns null. create is a static shortcut for the
 * constructor, and the proxy method calls the module directly with a model the caller supplies.
 */
package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.myradio.models.IMyRadioResponseValidator;
import com.sylerio.guacamole.myradio.models.MyRadioAuthenticationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandBackgroundModule_ProvideMyRadioResponseValidatorFactory
implements Factory<IMyRadioResponseValidator> {
private final BrandBackgroundModule module;
private final Provider<MyRadioAuthenticationModel> myRadioAuthenticationModelProvider;

public BrandBackgroundModule_ProvideMyRadioResponseValidatorFactory(
    	BrandBackgroundModule module,
    	Provider<MyRadioAuthenticationModel> myRadioAuthenticationModelProvider) {  
// This is checked only when assertions are enabled; a null module would otherwise fail at the
// first get call.
assert module != null;
this.module = module;  
assert myRadioAuthenticationModelProvider != null;
this.myRadioAuthenticationModelProvider = myRadioAuthenticationModelProvider;  
}

@Override
public IMyRadioResponseValidator get() {  
// The provider is resolved before the module method runs, so an error while building the
// authentication model surfaces here, before any validator exists.
return Preconditions.checkNotNull(
	module.provideMyRadioResponseValidator(
            myRadioAuthenticationModelProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<IMyRadioResponseValidator> create(
	BrandBackgroundModule module,
	Provider<MyRadioAuthenticationModel> myRadioAuthenticationModelProvider) {
return new BrandBackgroundModule_ProvideMyRadioResponseValidatorFactory(
module, 
myRadioAuthenticationModelProvider);  
}

/**
 * This method simply does the same as call the {@link
 * BrandBackgroundModule#provideMyRadioResponseValidator(MyRadioAuthenticationModel)} method, except keeps
 * the module interface unaware of the Factory object.  This allows providing an inlined
 * Factory, without having to make the module public.
 */
public static IMyRadioResponseValidator proxyProvideMyRadioResponseValidator(
	BrandBackgroundModule instance,
	MyRadioAuthenticationModel myRadioAuthenticationModel) {
return instance.provideMyRadioResponseValidator(
myRadioAuthenticationModel);  
}
}
