/*
 * Click-style callback that, when invoked, asks the favourite-brands screen to deselect one brand.
 * It wraps that brand in a DeselectBrandIntent and hands it to the intent handler.
 */
package com.global.favourite_brands.ui;

import com.global.favourite_brands.domain.AvailableBrand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeselectBrandAction implements Function0 {
    public final AvailableBrand brand;
    public final Function1 onIntent;

    /**
     * Takes the handler first and the brand second; both are fixed for the life of the callback.
     */
    public DeselectBrandAction(Function1 onIntent, AvailableBrand brand) {
        this.onIntent = onIntent;
        this.brand = brand;
    }

    @Override
    public final Object invoke() {
        // reads a static of FavouriteBrandsContentKt; the value is unused
        int unused = FavouriteBrandsContentKt.classInitMarker;
        FavouriteBrandsIntent.DeselectBrandIntent intent = new FavouriteBrandsIntent.DeselectBrandIntent(brand);
        onIntent.invoke(intent);
        return Unit.INSTANCE;
    }
}
