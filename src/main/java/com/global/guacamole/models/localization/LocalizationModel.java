/*
 * Keeps the chosen localization for the injected brand and exposes it as streams. The id is stored
 * in brand preferences and pushed through a behavior subject, and details are fetched from the API
 * each time the id changes. The subject and the derived observables are built lazily on first
 * access and read the injected fields then, so injection must be complete before any of them is
 * used. The brand's service id is found in the stations list and then used to load the localized
 * stations.
 */
package com.global.guacamole.models.localization;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.services.BrandServiceDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.LocalizedStationDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.models.services.StationsModel;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.RxMappersKt;

import java.util.List;

import java8.util.Optional;

import javax.inject.Inject;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.Accessors;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Manages retrieving Localization Details from the Herald API.
 */
@Accessors(prefix = "m")
public class LocalizationModel implements ILocalizationModel {

	private final static Logger LOG = Logger.FACTORY.create(LocalizationModel.class);

    @Inject
    BrandPreferences mBrandPreferences;

	@Inject
	StationsModel mStationsModel;

	@Inject
	HeraldApi mHeraldApi;

	@Inject
	Brand mBrand;

	// Created lazily on first access, after the injected fields are set
	@Getter(value = AccessLevel.PRIVATE, lazy = true)
	private final BehaviorSubject<Integer> mCurrentLocalizationIdSubject = createLocalizationIdSubject();
	/**
	 * Protected so that subclasses can read the localized station list, which is built from
	 * getBrandId on first access.
	 */
	@Getter(value = AccessLevel.PROTECTED, lazy = true)
	private final Observable<List<LocalizedStationDTO>> mAvailableLocalizationsListObservable = createAvailableLocalizationListObservable();
	@Getter(lazy = true)
	private final Observable<LocalizationDetailsDTO> mDetailsObservable = createDetailsObservable();

	@Override
	public void setLocalizationId(final int id) {
		// The id is stored first. If the subject does not exist yet, the next line creates it from
		// this stored value and then emits the same id again; distinctUntilChanged in the details
		// stream drops the repeat.
		mBrandPreferences.getLocalizationId().set(id);
		getCurrentLocalizationIdSubject().onNext(id);
	}

	@Override
	public Observable<Integer> getCurrentLocalizationIdObservable() {
		return getCurrentLocalizationIdSubject();
	}

	@Override
	public Observable<Integer> getBrandId() {
		// Each time the stations list emits, this picks the service that resolves to this brand
		// and emits its id. If no service matches, Optional::get throws and the stream ends with
		// an error.
		return mStationsModel.getStationsObservable()
				.map(RxMappersKt.find(brandService -> Brand.getBrandByService(brandService) == mBrand))
				.map(Optional::get)
				.map(BrandServiceDTO::getId);
	}

	private BehaviorSubject<Integer> createLocalizationIdSubject() {
		// Seeded with the stored localization id, so every subscriber receives a value at once.
		return BehaviorSubject.create(mBrandPreferences.getLocalizationId().get());
	}

	private Observable<List<LocalizedStationDTO>> createAvailableLocalizationListObservable() {
		// Each emitted brand id is mapped to the localized station list for that id. With flatMap,
		// earlier inner streams stay subscribed when a new id arrives.
		return getBrandId().flatMap(mStationsModel::getLocalizedStationsObservable);
	}

	private Observable<LocalizationDetailsDTO> createDetailsObservable() {
		// distinctUntilChanged skips repeated ids, and switchMap drops a pending request when a
		// newer id arrives. replay(1).refCount() shares one upstream between subscribers, replays
		// the latest details to late subscribers, and disconnects when the last subscriber leaves.
		return getCurrentLocalizationIdSubject()
				.distinctUntilChanged()
				.switchMap(id -> mHeraldApi.localization(id).subscribeOn(Schedulers.io()))
				.replay(1)
				.refCount();
	}
}
