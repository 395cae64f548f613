/*
 * Drives the brand host presenter against recording fakes for its view and the stream multiplexer.
 * It checks three things in order: the first page and menu setup on attach, how back presses
 * behave, and autoplay after an ad. Every call to a fake goes through record, which logs it as
 * "name [args]" in mCalls. record also captures the view listener, so the test can act as the
 * user. The looper is idled after attaching so that posted work reaches the view before anything
 * is asserted.
 */
package com.sylerio.guacamole.brand.host.presenters;

import static com.sylerio.guacamole.Fakes.fake;
import static com.sylerio.guacamole.Fakes.localizationModel;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.sylerio.guacamole.ApplicationStateModel;
import com.sylerio.guacamole.ads.AdModel;
import com.sylerio.guacamole.ads.AdModel_Factory;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.brand.host.menu.models.MenuItemInfo;
import com.sylerio.guacamole.brand.host.menu.models.MenuLink;
import com.sylerio.guacamole.brand.host.menu.models.NavigationModelTest;
import com.sylerio.guacamole.brand.host.menu.models.NavigationModel_Factory;
import com.sylerio.guacamole.brand.host.menu.models.NavigationModel_MembersInjector;
import com.sylerio.guacamole.brand.host.views.BrandHostViewListener;
import com.sylerio.guacamole.brand.host.views.IBrandHostView;
import com.sylerio.guacamole.deeplink.DeepLinkModel;
import com.sylerio.guacamole.startup.AutoPlayModel_Factory;
import com.sylerio.guacamole.startup.AutoPlayModel_MembersInjector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

/**
 * The brand's home: its side menu follows the station's features, back goes to the live page
 * before leaving, and the live stream starts by itself after an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandHostPresenterTest {
    /**
     * Log of view and multiplexer calls in the order they happen, each formatted by record.
     */
    private final List<String> mCalls = new ArrayList<>();
    /**
     * Listener the presenter registers on the view through addListener. The test calls it to
     * simulate user actions.
     */
    private BrandHostViewListener mListener;
    /**
     * Value returned to the presenter when it asks isMenuOpened. The test flips it between back
     * presses.
     */
    private boolean mMenuOpened;

    @Test
    public void menuBackAndAutoplay() {
        // The ad model's injector does nothing. The same instance goes into the autoplay model, so
        // reportAdDisplayed below reaches autoplay.
        final AdModel adModel = AdModel_Factory.create(model -> { }).get();
        // The multiplexer fake logs into mCalls, so a playLive call can be asserted next to the
        // view calls.
        final IStreamMultiplexer multiplexer = fake(IStreamMultiplexer.class, this::record);
        // Wires the presenter with these parts: a navigation model over the shared DETAILS, a
        // fixed brand, and analytics whose every call returns null. It also gets an autoplay model
        // sharing adModel and the multiplexer, a deep link model with no pending link, and a retry
        // function that never resubscribes.
        BrandHostPresenter_Factory.create(BrandHostPresenter_MembersInjector.create(
                () -> NavigationModel_Factory.create(NavigationModel_MembersInjector.create(
                        () -> localizationModel(NavigationModelTest.DETAILS))).get(),
                () -> Brand.LBC,
                () -> fake(IForegroundAnalytics.class, (name, args) -> null),
                () -> AutoPlayModel_Factory.create(AutoPlayModel_MembersInjector.create(
                        () -> adModel, () -> multiplexer, ApplicationStateModel::new, () -> Brand.LBC)).get(),
                DeepLinkModel::new,
                () -> errors -> Observable.never())).get()
                .onAttach(fake(IBrandHostView.class, this::record));
        // Runs the main-thread work posted during attach, so the page and menu calls are in mCalls
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // The first call is showing live radio. record echoes it back as onPageShown, so the
        // presenter knows live radio is the current page.
        assertEquals("showPage [LIVE_RADIO]", mCalls.get(0));
        // contains is used because the order of the visibility and customization calls is not
        // pinned. These three match DETAILS: schedule is enabled and news is disabled.
        assertEquals(true, mCalls.contains("setMenuItemVisibility [SCHEDULE, true]"));
        assertEquals(true, mCalls.contains("setMenuItemVisibility [NEWS, false]"));
        assertEquals(true, mCalls.contains("setMenuItemCustomization [SCHEDULE, " + new MenuItemInfo("catchup", "Shows") + "]"));

        // Cleared so the next assertion sees only the calls caused by navigation and back presses.
        mCalls.clear();
        // Order: picking settings shows it. Back with the menu open only closes the menu. Back on
        // settings returns to live radio. Back on live radio finishes. A call with no arguments is
        // logged as "null".
        mListener.onNavigationLinkSelected(MenuLink.SETTINGS);
        mMenuOpened = true;
        mListener.onBackPressed();
        mMenuOpened = false;
        mListener.onBackPressed();
        mListener.onBackPressed();
        assertEquals(Arrays.asList("showPage [SETTINGS]", "closeMenu null", "showPage [LIVE_RADIO]", "finish null"), mCalls);

        mCalls.clear();
        // Reporting an ad as displayed makes autoplay start the live stream for the injected
        // brand, and nothing else is called.
        adModel.reportAdDisplayed();
        assertEquals(Arrays.asList("playLive [LBC]"), mCalls);
    }

    /**
     * Records each call; a page shown is reported back to the listener, as the brand host activity
     * does.
     */
    private Object record(final String name, final Object[] args) {
        // Shared handler for both fakes. Only addListener and isMenuOpened are left out of the
        // log.
        switch (name) {
            case "addListener":
                // Kept so the test can call the presenter's view callbacks directly.
                mListener = (BrandHostViewListener) args[0];
                return null;
            case "isMenuOpened":
                // Answers the presenter's question from the field, without logging it.
                return mMenuOpened;
            case "showPage":
                mCalls.add(name + " " + Arrays.toString(args));
                // Reports the page as shown right after showPage, as the activity would, so the
                // presenter's notion of the current page tracks what was shown.
                mListener.onPageShown((MenuLink) args[0]);
                return null;
            default:
                mCalls.add(name + " " + Arrays.toString(args));
                return null;
        }
    }
}
