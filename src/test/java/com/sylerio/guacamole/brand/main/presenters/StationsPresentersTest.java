/*
 * Tests the station picker presenter and the brand change presenter over one canned services
 * response. The API interface is faked with a dynamic proxy that returns a given observable from
 * every method. Rx hooks make the io and computation schedulers immediate, so only main-thread
 * work is left; idling the looper then finishes each request before the asserts. Errors go through
 * an error handler whose retry function never resubscribes, so a failed request stays failed.
 */
package com.sylerio.guacamole.brand.main.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.services.BrandServiceDTO;
import com.global.guacamole.data.services.ServicesDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.services.StationsModel;
import com.global.guacamole.models.services.StationsModel_Factory;
import com.global.guacamole.models.services.StationsModel_MembersInjector;
import com.google.gson.Gson;
import com.sylerio.guacamole.brand.main.views.IStationPickerView;
import com.sylerio.guacamole.brand.main.views.StationPickerViewListener;
import com.sylerio.guacamole.changebrand.presenters.ChangeBrandPresenter_Factory;
import com.sylerio.guacamole.changebrand.presenters.ChangeBrandPresenter_MembersInjector;
import com.sylerio.guacamole.changebrand.views.ChangeBrandViewListener;
import com.sylerio.guacamole.changebrand.views.IChangeBrandView;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.error.ErrorHandler_MembersInjector;
import com.sylerio.guacamole.error.rx.RetryHandler;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * The station picker lists the brands the server offers, and picking one opens that brand; the
 * brand change list offers the other brands' apps.
 */
@RunWith(RobolectricTestRunner.class)
public class StationsPresentersTest {
    /**
     * Three services: two with station_type "station", and one "localization" entry with an empty
     * app id and launch protocol. They are used to check which entries reach each list.
     */
    private static final String SERVICES = "{\"services\": ["
            + "{\"id\": 91, \"service_type\": \"radio\", \"station_type\": \"station\", \"theme\": \"heart\","
            + " \"station\": {\"name\": \"Heart\", \"tag_line\": \"Turn up the feel good\"},"
            + " \"config\": {\"app_id\": \"heart.app\", \"launch_protocol\": \"heart\"}},"
            + "{\"id\": 27, \"service_type\": \"radio\", \"station_type\": \"station\", \"theme\": \"capital\","
            + " \"station\": {\"name\": \"Capital\", \"tag_line\": \"Hit music\"},"
            + " \"config\": {\"app_id\": \"capital.app\", \"launch_protocol\": \"capital\"}},"
            + "{\"id\": 270, \"service_type\": \"radio\", \"station_type\": \"localization\", \"theme\": \"capital\","
            + " \"station\": {\"name\": \"Capital North\", \"display_name\": \"North\"},"
            + " \"config\": {\"app_id\": \"\", \"launch_protocol\": \"\"}}]}";

    @Before
    public void runBackgroundWorkInline() {
        // Background scheduling runs inline on the test thread. Main-thread delivery still waits
        // until the looper is idled.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnComputationScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void reset() {
        // Clears the hooks so later tests get the real schedulers again.
        RxJavaHooks.reset();
    }

    @Test
    public void pickingAStationOpensItsBrand() {
        final PickerView view = new PickerView();
        // The presenter's request emits the parsed response once and completes.
        presenter(Observable.just(new Gson().fromJson(SERVICES, ServicesDTO.class))).onAttach(view);
        shadowOf(Looper.getMainLooper()).idle();

        // Only the two "station" entries are listed, so the localization entry is left out. Their
        // order follows the response.
        assertEquals(2, view.stations.size());
        assertEquals("Heart", view.stations.get(0).getName());

        // Selecting the second listed station opens its brand.
        view.listener.onStationSelected(view.stations.get(1));
        assertEquals(Brand.CAPITAL, view.shown);
        // The empty service falls back to Brand.GLOBAL.
        view.listener.onStationSelected(BrandServiceDTO.EMPTY);
        assertEquals(Brand.GLOBAL, view.shown);
    }

    @Test
    public void aFailedRequestShowsTheNetworkError() {
        final PickerView view = new PickerView();
        // An IOException is reported to the view as a network error. With no retries it is not
        // requested again.
        presenter(Observable.error(new IOException("offline"))).onAttach(view);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(view.networkError);
    }

    @Test
    public void brandChangeOffersTheOtherBrandsApps() {
        // Each list passed to setBrands, in call order.
        final List<List<BrandServiceDTO>> shown = new ArrayList<>();
        // The presenter's listeners, so a brand click can be delivered to the first one.
        final List<ChangeBrandViewListener> listeners = new ArrayList<>();
        final IChangeBrandView view = new IChangeBrandView() {
            @Override public void addListener(final ChangeBrandViewListener listener) { listeners.add(listener); }
            @Override public void removeListener(final ChangeBrandViewListener listener) { listeners.remove(listener); }
            @Override public void setBrands(final List<BrandServiceDTO> brands) { shown.add(brands); }
            @Override public void onNetworkError() { }
            @Override public void onDataError() { }
        };
        // The current brand is injected as HEART. The retry handler is built fresh, and the
        // application context comes from Robolectric.
        ChangeBrandPresenter_Factory.create(ChangeBrandPresenter_MembersInjector.create(
                () -> stationsModel(Observable.just(new Gson().fromJson(SERVICES, ServicesDTO.class))), RetryHandler::new,
                StationsPresentersTest::errorHandler, RuntimeEnvironment::getApplication, () -> Brand.HEART)).get().onAttach(view);
        shadowOf(Looper.getMainLooper()).idle();

        // Only one brand is offered. The current brand and the localization entry are both
        // excluded.
        assertEquals(1, shown.get(0).size());
        assertEquals("Capital", shown.get(0).get(0).getName());

        // Capital's app is not installed here, so its store page opens
        listeners.get(0).onBrandClicked(shown.get(0).get(0));
        // Robolectric records activities started on the application. This takes the first one
        // recorded.
        final Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The store link is built from the brand's app_id, here "capital.app".
        assertEquals("market://details?id=capital.app", opened.getDataString());
    }

    /**
     * Builds a picker presenter over the given response. The stations model and error handler are
     * created once, and the providers return the same instances.
     */
    private static StationPickerPresenter presenter(final Observable<ServicesDTO> services) {
        final StationsModel stationsModel = stationsModel(services);
        final ErrorHandler errorHandler = errorHandler();
        return StationPickerPresenter_Factory.create(StationPickerPresenter_MembersInjector.create(
                () -> stationsModel, RuntimeEnvironment::getApplication, () -> errorHandler)).get();
    }

    /**
     * Every method on the proxied API returns the same observable, whatever its arguments, so the
     * models read only this response.
     */
    private static StationsModel stationsModel(final Observable<ServicesDTO> services) {
        final HeraldApi heraldApi = (HeraldApi) Proxy.newProxyInstance(HeraldApi.class.getClassLoader(),
                new Class<?>[]{HeraldApi.class}, (proxy, method, args) -> services);
        return StationsModel_Factory.create(StationsModel_MembersInjector.create(() -> heraldApi)).get();
    }

    /**
     * Error handler whose retry function maps the errors stream to never(), so no resubscription
     * ever follows an error.
     */
    private static ErrorHandler errorHandler() {
        final ErrorHandler errorHandler = new ErrorHandler();
        // No retries: a failed request stays failed
        ErrorHandler_MembersInjector.create(() -> errors -> Observable.never()).injectMembers(errorHandler);
        return errorHandler;
    }

    /**
     * Recording view for the picker. Each field holds the last value the presenter gave it.
     */
    private static class PickerView implements IStationPickerView {
        StationPickerViewListener listener;
        List<BrandServiceDTO> stations;
        Brand shown;
        boolean networkError;

        @Override public void addListener(final StationPickerViewListener listener) { this.listener = listener; }
        /**
         * Clears the listener whatever listener is passed.
         */
        @Override public void removeListener(final StationPickerViewListener listener) { this.listener = null; }
        @Override public void showStationMainScreen(final Brand station) { shown = station; }
        @Override public void setStationPickerData(final List<BrandServiceDTO> brandServiceDTOs) { stations = brandServiceDTOs; }
        @Override public void onNetworkError() { networkError = true; }
        @Override public void onDataError() { }
    }
}
