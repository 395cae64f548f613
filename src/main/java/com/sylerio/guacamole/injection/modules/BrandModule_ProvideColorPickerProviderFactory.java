package com.sylerio.guacamole.injection.modules;

import android.content.Context;

import com.sylerio.guacamole.utils.color.pickers.IColorPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks the context provider and builds the colour picker through the module. Nothing is
 * cached here.
 */
public final class BrandModule_ProvideColorPickerProviderFactory implements Factory<IColorPicker> {
private final BrandModule module;
private final Provider<Context> contextProvider;

public BrandModule_ProvideColorPickerProviderFactory(
    	BrandModule module,
    	Provider<Context> contextProvider) {  
// Assertions may be off, in which case a null provider fails only at get().
assert module != null;
this.module = module;  
assert contextProvider != null;
this.contextProvider = contextProvider;  
}

@Override
public IColorPicker get() {  
// Throws NullPointerException if the module returns null.
return Preconditions.checkNotNull(
	module.provideColorPickerProvider(
            contextProvider.get()), 
            "Cannot return null from a non-@Nullable @Provides method");
}

public static Factory<IColorPicker> create(
	BrandModule module,
	Provider<Context> contextProvider) {
return new BrandModule_ProvideColorPickerProviderFactory(
module, 
contextProvider);  
}

/**
 * This method simply does the same as call the {@link
 * BrandModule#provideColorPickerProvider(Context)} method, except keeps
 * the module interface unaware of the Factory object.  This allows providing an inlined
 * Factory, without having to make the module public.
 */
public static IColorPicker proxyProvideColorPickerProvider(
	BrandModule instance,
	Context context) {
return instance.provideColorPickerProvider(
context);  
}
}
