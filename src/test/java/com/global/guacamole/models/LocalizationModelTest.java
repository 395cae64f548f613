/*
 * Robolectric test that wires StationsModel, BrandPreferences and LocalizationModel by hand
 * through their Dagger factories and members injectors. HeraldApi is a dynamic proxy that answers
 * services() from a fixed JSON list and answers any other call with empty localization details,
 * recording the id it received. Preferences live in real SharedPreferences of the Robolectric
 * application, so a localization saved through one LocalizationModel is read back by a new one for
 * the same brand.
 */
package com.global.guacamole.models;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.services.BrandServiceDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.LocalizedStationDTO;
import com.global.guacamole.data.services.ServicesDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.models.brand.BrandPreferences_Factory;
import com.global.guacamole.models.brand.BrandPreferences_MembersInjector;
import com.global.guacamole.models.localization.LocalizationModel;
import com.global.guacamole.models.localization.LocalizationModel_MembersInjector;
import com.global.guacamole.models.services.StationsModel;
import com.global.guacamole.models.services.StationsModel_Factory;
import com.global.guacamole.models.services.StationsModel_MembersInjector;
import com.global.guacamole.storage.IPersistentStorageFactory;
import com.google.gson.Gson;
import com.sylerio.guacamole.storage.PersistentStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * A brand's stations come from the Herald services list; the chosen localization is kept per brand.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalizationModelTest {
    /**
     * Five services: radio stations 27 and 91, localizations 30 and 31 with sort_order 2 and 1,
     * and tv service 40. The first test expects only one brand and only localization 30 from this
     * list, so the models must leave the rest out.
     */
    private static final String SERVICES = "{\"services\": ["
            + "{\"id\": 27, \"service_type\": \"radio\", \"station_type\": \"station\", \"theme\": \"capital\","
            + " \"station\": {\"name\": \"Capital\", \"display_name\": \"Capital\"}, \"config\": {\"app_id\": \"cap\", \"launch_protocol\": \"capital://\"}},"
            + "{\"id\": 91, \"service_type\": \"radio\", \"station_type\": \"station\","
            + " \"station\": {\"name\": \"Heart\", \"display_name\": \"Heart\"}, \"config\": {\"app_id\": \"\", \"launch_protocol\": \"heart://\"}},"
            + "{\"id\": 30, \"service_type\": \"radio\", \"station_type\": \"localization\", \"sort_order\": 2,"
            + " \"station\": {\"name\": \"Capital\", \"display_name\": \"Capital Manchester\"}},"
            + "{\"id\": 31, \"service_type\": \"radio\", \"station_type\": \"localization\", \"sort_order\": 1,"
            + " \"station\": {\"name\": \"Capital\", \"display_name\": \"\"}},"
            + "{\"id\": 40, \"service_type\": \"tv\", \"station_type\": \"station\", \"station\": {\"name\": \"Capital TV\"}}]}";

    /**
     * Ids passed to every HeraldApi method other than services, in call order.
     */
    private final List<Integer> mRequestedLocalizations = Collections.synchronizedList(new ArrayList<>());
    /**
     * Every method except services is handled as a localization lookup: args[0] must be an Integer
     * id, and the reply is an empty LocalizationDetailsDTO.
     */
    private final HeraldApi mHeraldApi = (HeraldApi) Proxy.newProxyInstance(HeraldApi.class.getClassLoader(),
            new Class[]{HeraldApi.class}, (proxy, method, args) -> {
                if (method.getName().equals("services")) {
                    // The JSON is parsed again on each call, so each caller gets its own DTOs.
                    return Observable.just(new Gson().fromJson(SERVICES, ServicesDTO.class));
                }
                mRequestedLocalizations.add((Integer) args[0]);
                return Observable.just(new LocalizationDetailsDTO());
            });
    /**
     * Each storage name maps to its own private SharedPreferences of the application that
     * Robolectric sets up for the test.
     */
    private final IPersistentStorageFactory mStorageFactory = name -> new PersistentStorage(
            RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE));

    /**
     * Builds a LocalizationModel for one brand the way injection would. BrandPreferences gets the
     * brand and the storage factory, then the model gets the api, stations, preferences and brand.
     * Each call creates new objects over the same storage, which lets the second test see a saved
     * choice.
     */
    private LocalizationModel localizationModel(final StationsModel stations, final Brand brand) {
        final BrandPreferences preferences = BrandPreferences_Factory.create(
                BrandPreferences_MembersInjector.create(() -> brand), () -> mStorageFactory, () -> brand).get();
        final LocalizationModel model = new LocalizationModel();
        LocalizationModel_MembersInjector.create(() -> mHeraldApi, () -> stations, () -> preferences, () -> brand)
                .injectMembers(model);
        return model;
    }

    @Test
    public void stationsAndLocalizationsComeFromTheServicesList() {
        final StationsModel stations = StationsModel_Factory.create(StationsModel_MembersInjector.create(() -> mHeraldApi)).get();

        final List<BrandServiceDTO> brands = stations.getStationsObservable().toBlocking().first();
        // Of the five services, one becomes a brand entry, and it maps back to Brand.CAPITAL.
        assertEquals(1, brands.size());
        assertEquals(Brand.CAPITAL, Brand.getBrandByService(brands.get(0)));

        // For station 27 the only localization expected is id 30, whose display name is set; id
        // 31, with an empty display name, is not in the result.
        final List<LocalizedStationDTO> localizations = stations.getLocalizedStationsObservable(27).toBlocking().first();
        assertEquals(1, localizations.size());
        assertEquals("Capital Manchester", localizations.get(0).getDisplayName());

        // getBrandId gives the station id for the model's brand: 27 for Brand.CAPITAL in this
        // data.
        assertEquals(27, (int) localizationModel(stations, Brand.CAPITAL).getBrandId().toBlocking().first());
    }

    @Test
    public void chosenLocalizationIsRememberedAndLoaded() {
        final StationsModel stations = StationsModel_Factory.create(StationsModel_MembersInjector.create(() -> mHeraldApi)).get();
        final LocalizationModel capital = localizationModel(stations, Brand.CAPITAL);
        // setLocalizationId stores the choice. getDetailsObservable then asks the api for exactly
        // that id, as the recorded list shows.
        capital.setLocalizationId(30);
        capital.getDetailsObservable().toBlocking().first();
        assertEquals(Collections.singletonList(30), mRequestedLocalizations);

        // A fresh model for the same brand reads 30 back from storage. A model for another brand,
        // with nothing saved, falls back to that brand's defaultId.
        assertEquals(30, (int) localizationModel(stations, Brand.CAPITAL).getCurrentLocalizationIdObservable().toBlocking().first());
        assertEquals(Brand.HEART.defaultId, (int) localizationModel(stations, Brand.HEART).getCurrentLocalizationIdObservable().toBlocking().first());
    }
}
