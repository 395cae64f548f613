/*
 * A LocalizationModel, shared within BrandScope, that also pushes localization changes to the
 * audio gateway. Its two extra fields are filled by member injection after the empty constructor.
 * setLocalizationId needs mBrand and mAudioGateway to be set, so it must not run before injection
 * finishes.
 */
package com.sylerio.guacamole.localization.models;

import com.global.guacamole.data.services.LocalizedStationDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.models.localization.LocalizationModel;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.playback.service.AudioGateway;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@BrandScope
public class ForegroundLocalizationModel extends LocalizationModel implements ILocalizationModel {

  /**
   * Declared here in addition to the brand the superclass receives; the members injector fills
   * both from the same brand provider.
   */
  @Inject Brand mBrand;
  @Inject AudioGateway mAudioGateway;

  @Inject
  ForegroundLocalizationModel() {

  }

  /**
   * Updates the inherited state first, then passes the same id to the audio gateway for this
   * brand.
   */
  @Override public void setLocalizationId(int localizationId) {
    super.setLocalizationId(localizationId);
    mAudioGateway.setLocalizationId(mBrand, localizationId);
  }

  /**
   * Returns the inherited observable unchanged.
   */
  @Override public Observable<List<LocalizedStationDTO>> getAvailableLocalizationsListObservable() {
    return super.getAvailableLocalizationsListObservable();
  }
}
