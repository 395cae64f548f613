/*
 * Holds the live episode observable and localization model for one brand. That brand's background
 * injector fills both when the object is constructed.
 */
package com.sylerio.guacamole.playback.service;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.sylerio.guacamole.injection.InjectorProvider;

import javax.inject.Inject;

public class BrandedServiceObservables {
    @Inject ILiveEpisodeObservable mLiveEpisodeObservable;
    @Inject ILocalizationModel mLocalizationModel;

    public ILiveEpisodeObservable getLiveEpisodeObservable() {
        return mLiveEpisodeObservable;
    }

    public ILocalizationModel getLocalizationModel() {
        return mLocalizationModel;
    }

    BrandedServiceObservables(Brand brand){
        // Injection runs inside the constructor, so whatever it sets is in place before any getter
        // or setLocalizationId runs.
        InjectorProvider.getBackgroundBrandInjector(brand).inject(this);
    }

    void setLocalizationId(int id) {
        // Passes the id straight to the localization model; nothing is stored here.
        mLocalizationModel.setLocalizationId(id);
    }


}
