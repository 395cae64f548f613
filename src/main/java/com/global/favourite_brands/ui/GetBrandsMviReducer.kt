/*
 * Handles GetBrandsAction: it loads the brands from the factory as an RxJava 3 Observable and
 * flat-maps each emission through BrandsFlatMapper.
 */
package com.global.favourite_brands.ui

import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.utils.rx3.toRx3Observable
import io.reactivex.rxjava3.core.Observable

// Handles GetBrandsAction by loading the brands and mapping them through the MVI core.
class GetBrandsMviReducer(
    val factory: FavouriteBrandsMviCoreFactory,
    val mviCore: MviCore,
) : (Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        p0 as FavouriteBrandsAction.GetBrandsAction
        // The current state is only type-checked; its value is not used.
        p1 as Lce<*>
        val observable: Observable<*> = factory.getBrands().toRx3Observable()
            .flatMap(BrandsFlatMapper(factory, mviCore))
        return observable
    }
}
