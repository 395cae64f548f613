/*
 * Binds the background localization model as the ILocalizationModel and derives two API-client
 * streams from that model's localization details. Each stream walks from the details to the
 * feature list, then to one feature, then to a URL, and hands the URL to ApiFactory to build a
 * client. The track-API stream also feeds a new TrackDetailsModel. All four bindings carry
 * BrandBackgroundScope, so each is created once per component of that scope.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.MyRadioFeatureDTO;
import com.global.guacamole.data.services.RadioFeatureDTO;
import com.global.guacamole.data.tracks.TrackApi;
import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.sylerio.guacamole.localization.models.BackgroundLocalizationModel;

import dagger.Provides;

import rx.Observable;
import rx.functions.Func1;

@dagger.Module
public class NetworkBrandBackgroundModule {
  /**
   * Returns its argument unchanged, so any code in this scope that asks for ILocalizationModel
   * receives the BackgroundLocalizationModel instance.
   */
  @BrandBackgroundScope
  @Provides
  ILocalizationModel provideLocalizationModel(
          BackgroundLocalizationModel backgroundLocalizationModel) {
    return backgroundLocalizationModel;
  }

  @BrandBackgroundScope
  @Provides
  Observable<MyRadioApi> provideMyRadioApiObservable(
          ILocalizationModel localizationModel,
          final ApiFactory apiFactory) {
    // The chain is lazy: no step runs until something subscribes. Each details emission then
    // yields a new MyRadioApi built from that emission's URL, so two emissions with different URLs
    // give subscribers two clients. If getFeatures or getMyRadio returns null, the next map throws
    // NullPointerException, which RxJava delivers to the subscriber as onError.
    return localizationModel
            .getDetailsObservable()
            .map(new Func1<LocalizationDetailsDTO, FeatureListDTO>() {
              @Override
              public FeatureListDTO call(LocalizationDetailsDTO localizationDetailsDTO) {
                return localizationDetailsDTO.getFeatures();
              }
            })
            .map(new Func1<FeatureListDTO, MyRadioFeatureDTO>() {
              @Override
              public MyRadioFeatureDTO call(FeatureListDTO featureListDTO) {
                return featureListDTO.getMyRadio();
              }
            })
            .map(new Func1<MyRadioFeatureDTO, String>() {
              @Override
              public String call(MyRadioFeatureDTO myRadioFeatureDTO) {
                return myRadioFeatureDTO.getApiUrl();
              }
            })
            .map(new Func1<String, MyRadioApi>() {
              @Override
              public MyRadioApi call(String apiUrl) {
                // apiFactory is final because the anonymous class captures it. It is resolved
                // once, when this provider method runs, not per emission.
                return apiFactory.createMyRadioApi(apiUrl);
              }
            });
  }

  @BrandBackgroundScope
  @Provides
  Observable<TrackApi> provideTrackApiObservable(
          ILocalizationModel localizationModel,
          final ApiFactory apiFactory) {
    // Follows the same lazy chain as the MyRadio stream, but goes through the radio feature and
    // its track API URL to build a TrackApi for each details emission.
    return localizationModel
            .getDetailsObservable()
            .map(new Func1<LocalizationDetailsDTO, FeatureListDTO>() {
              @Override
              public FeatureListDTO call(LocalizationDetailsDTO localizationDetailsDTO) {
                return localizationDetailsDTO.getFeatures();
              }
            })
            .map(new Func1<FeatureListDTO, RadioFeatureDTO>() {
              @Override
              public RadioFeatureDTO call(FeatureListDTO featureListDTO) {
                return featureListDTO.getRadio();
              }
            })
            .map(new Func1<RadioFeatureDTO, String>() {
              @Override
              public String call(RadioFeatureDTO radioFeatureDTO) {
                return radioFeatureDTO.getTrackApiUrl();
              }
            })
            .map(new Func1<String, TrackApi>() {
              @Override
              public TrackApi call(String apiUrl) {
                return apiFactory.createTrackApi(apiUrl);
              }
            });
  }

  @BrandBackgroundScope
  @Provides
  TrackDetailsModel provideTrackDetailsModel(
          Observable<TrackApi> trackApiObservable) {
    // TrackDetailsModel receives the stream itself, not a resolved TrackApi. When it subscribes,
    // and how often, is decided inside TrackDetailsModel.
    return new TrackDetailsModel(trackApiObservable);
  }
}
