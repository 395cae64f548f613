/*
 * Base fragment that reads its brand from its arguments when attached and looks up the matching
 * brand injector.
 */
package com.sylerio.guacamole.brand;

import android.content.Context;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.behavioral.fragment.BehaviorFragment;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.injection.components.BrandComponent;

public class BrandFragment extends BehaviorFragment {
    public static final String BRAND_ARGUMENT_KEY = "brand";

    private Brand mBrand;
    private BrandComponent mInjector;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Arguments holding a Brand under BRAND_ARGUMENT_KEY must be set before attach; absent
        // arguments make this call throw. Brand and injector stay null until onAttach runs.
        mBrand = (Brand) getArguments().getSerializable(BRAND_ARGUMENT_KEY);

        mInjector = InjectorProvider.getBrandInjector(mBrand);
    }

    protected Brand getBrand() {
        return mBrand;
    }

    protected BrandComponent getInjector() {
        return mInjector;
    }
}
