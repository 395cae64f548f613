/*
 * Fetches the service list from HeraldApi on the io scheduler, maps it on the computation
 * scheduler and narrows it to radio services, either as brand stations or as the localized
 * stations of one parent. The brand-list observable is built lazily, once per model, under
 * double-checked locking, and is shared through replay(1).refCount(). Localized lists are
 * requested afresh on every call. The predicates are chained: a service must pass isRadioService
 * before isBrand or isLocalization is checked.
 */
package com.global.guacamole.models.services;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.services.BrandServiceDTO;
import com.global.guacamole.data.services.LocalizedStationDTO;
import com.global.guacamole.data.services.ServiceDTO;
import com.global.guacamole.data.services.ServiceType;
import com.global.guacamole.data.services.ServicesDTO;
import com.global.guacamole.data.services.StationType;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.stream.UnmodifiableCollectorsKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class StationsModel {

    private static final Logger LOG = Logger.FACTORY.create(StationsModel.class);

    @Inject
    HeraldApi mHeraldApi;

    /**
     * Holds null until first use, then either the built observable or this reference itself as the
     * marker for a null result; it is typed Object so that marker fits.
     */
    private final AtomicReference<Object> mStationsObservable = new AtomicReference<>();

    @Inject
    StationsModel() {
    }


    public Observable<List<BrandServiceDTO>> getStationsObservable() {

        // Lock-free fast path: once a value is set, callers return without synchronizing.
        Object value = mStationsObservable.get();
        if (value == null) {
            synchronized (mStationsObservable) {
                // Re-read under the lock so that two threads passing the first check build only
                // one observable.
                value = mStationsObservable.get();
                if (value == null) {

                    Observable<List<BrandServiceDTO>> actualValue = createStationsObservable();
                    // the reference itself stands for a cached null result
                    value = actualValue == null ? mStationsObservable : actualValue;
                    mStationsObservable.set(value);
                }
            }
        }
        // Comparing with the reference maps the marker back to null for callers.
        return value == mStationsObservable ? null : (Observable<List<BrandServiceDTO>>) value;

    }

    /**
     * Not cached: each call makes a new request for parentId and keeps radio services of
     * LOCALIZATION type that have a non-empty display name.
     */
    public Observable<List<LocalizedStationDTO>> getLocalizedStationsObservable(int parentId) {

        return mHeraldApi.services(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(ServicesDTO::getServices)
                .map(serviceDTOs -> StreamSupport.stream(serviceDTOs).
                        filter(this::isRadioService)
                        .filter(this::isLocalization)
                        .map(LocalizedStationDTO::new)
                        .collect(UnmodifiableCollectorsKt.toList()));
    }

    /**
     * replay(1).refCount() lets concurrent subscribers share one request, and while any subscriber
     * stays connected a later one receives the last list instead of refetching.
     */
    private Observable<List<BrandServiceDTO>> createStationsObservable() {

        return mHeraldApi.services()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(ServicesDTO::getServices)
                .map(serviceDTOs -> StreamSupport.stream(serviceDTOs)
                        .filter(this::isRadioService)
                        .filter(this::isBrand)
                        .map(BrandServiceDTO::new)
                        .collect(UnmodifiableCollectorsKt.toList()))
                .replay(1)
                .refCount();
    }

    /**
     * An id alone is not enough: a blank station name or a non-RADIO type drops the service.
     */
    final boolean isRadioService(ServiceDTO serviceDTO) {
        return serviceDTO.getId() != null
                && !serviceDTO.getStation().getName().isEmpty()
                && serviceDTO.getServiceType() == ServiceType.RADIO;
    }

    /**
     * A brand must be of STATION type and carry both a non-empty app id and a launch protocol in
     * its config.
     */
    final boolean isBrand(ServiceDTO serviceDTO) {
        return serviceDTO.getStationType() == StationType.STATION
                && !serviceDTO.getConfig().getAppId().isEmpty()
                && !serviceDTO.getConfig().getLaunchProtocol().isEmpty();
    }

    final boolean isLocalization(ServiceDTO serviceDTO) {
        return serviceDTO.getStationType() == StationType.LOCALIZATION
                && !serviceDTO.getStation().getDisplayName().isEmpty();
    }
}
