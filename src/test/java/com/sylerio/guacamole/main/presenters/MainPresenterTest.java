/*
 * Checks that the main presenter hands the home the configured menu and keeps the configured
 * features in preferences. Preferences sit on Robolectric shared preferences, and the global
 * config model's API proxy returns fixed JSON; both are passed to the main presenter through
 * generated factories and members injectors. Attaching with a lambda that stores the menu, then
 * idling the main looper, lets the load finish before the assertions.
 */
package com.sylerio.guacamole.main.presenters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.menu.GlobalConfigHolderDTO;
import com.global.guacamole.data.menu.MenuIcon;
import com.global.guacamole.data.menu.MenuItemDTO;
import com.global.guacamole.storage.IPersistentStorageFactory;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.Preferences_Factory;
import com.global.guacamole.storage.Preferences_MembersInjector;
import com.google.gson.Gson;
import com.sylerio.guacamole.main.models.GlobalConfigModel;
import com.sylerio.guacamole.main.models.GlobalConfigModel_Factory;
import com.sylerio.guacamole.main.models.GlobalConfigModel_MembersInjector;
import com.sylerio.guacamole.storage.PersistentStorage;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import rx.Observable;

/**
 * The start loads the global configuration, keeps it for the other screens, then shows the home
 * with the sections its menu names.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {

    @Before
    public void loadInline() {
        // io.reactivex work sent to the io scheduler runs on trampoline, in the calling thread, so
        // the config load completes inside the test. The @After reset restores the default
        // handlers for later tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void homeShowsWithTheMenuOnceTheGlobalConfigurationIsLoadedAndKept() {
        // Each storage name maps to a private shared preferences file of the Robolectric
        // application.
        final IPersistentStorageFactory storageFactory = name -> new PersistentStorage(
                RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE));
        final Preferences preferences = Preferences_Factory.create(Preferences_MembersInjector.create(Gson::new), () -> storageFactory).get();
        final GlobalConfigHolderDTO config = new Gson().fromJson(
                "{\"features\": {\"menu\": [{\"icon\": \"mood\", \"label\": \"Moods\"}], \"my_downloads\": {\"file_server_url\": \"http://files\"}}}",
                GlobalConfigHolderDTO.class);
        // Every HeraldApi method, whatever its arguments, answers with one emission of the parsed
        // config.
        final HeraldApi heraldApi = (HeraldApi) Proxy.newProxyInstance(HeraldApi.class.getClassLoader(),
                new Class<?>[]{HeraldApi.class}, (proxy, method, args) -> Observable.just(config));
        final GlobalConfigModel globalConfigModel = GlobalConfigModel_Factory.create(GlobalConfigModel_MembersInjector.create(
                () -> heraldApi, () -> () -> errors -> io.reactivex.Observable.never()), () -> preferences).get();
        // A one-element array, so the lambda given to onAttach can store the menu it receives.
        final List<?>[] homeShown = {null};

        MainPresenter_Factory.create(MainPresenter_MembersInjector.create(() -> globalConfigModel, () -> preferences)).get()
                .onAttach(menu -> homeShown[0] = menu);
        shadowOf(Looper.getMainLooper()).idle();

        // The menu JSON's "mood" icon is expected as MenuIcon.MUSIC_NOTE, with its label kept.
        assertEquals(Collections.singletonList(new MenuItemDTO(MenuIcon.MUSIC_NOTE, "Moods")), homeShown[0]);
        // The my_downloads URL from the config is read back from preferences, so the load must
        // store the features by the time the home is shown.
        assertEquals("http://files", preferences.getGlobalFeatures().get().getMyDownloads().getFileServerUrl());
    }
}
