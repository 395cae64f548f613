/*
 * Hosts a brand's navigation drawer and a single fragment container, and relays user and intent
 * events to the registered BrandHostViewListener objects, among them the presenter attached
 * through PresenterBehavior. Drawer taps are only reported as onNavigationLinkSelected; a listener
 * then calls showPage, which checks the menu item, swaps the fragment and reports onPageShown.
 * mCurrentMenuLink, mCurrentMenuItem and mCurrentFragmentClass are shared between these paths and
 * are rebuilt in onCreate from a restored content fragment. Injection and view binding in onCreate
 * must come before anything reads the injected fields or the drawer views. Listeners added between
 * onCreate and onPause are replayed the current page and the launching intent's data as a deep
 * link.
 */
package com.sylerio.guacamole.brand.host.views;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.stream.StreamUtils;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanBackActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.SwrveTrackingBehavior;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.brand.host.menu.models.MenuItemInfo;
import com.sylerio.guacamole.brand.host.menu.models.MenuLink;
import com.sylerio.guacamole.brand.host.presenters.BrandHostPresenter;
import com.sylerio.guacamole.legal.views.LegalFragment;
import com.sylerio.guacamole.live.views.LiveRadioFragment;
import com.sylerio.guacamole.localization.views.LocalizationFragment;
import com.sylerio.guacamole.myradio.views.MyRadioFragment;
import com.sylerio.guacamole.news.article.views.ArticleActivity;
import com.sylerio.guacamole.news.gallery.views.GalleryActivity;
import com.sylerio.guacamole.news.views.NewsContentItemHelper;
import com.sylerio.guacamole.news.views.NewsFragment;
import com.sylerio.guacamole.schedule.views.ScheduleFragment;
import com.sylerio.guacamole.settings.views.BrandSettingsFragment;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.signin.behaviors.SignOutBehavior;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import java8.lang.Iterables;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public class BrandHostActivity
        extends BrandActivity
        implements IBrandHostView
{
    private static final Logger LOG = Logger.FACTORY.create(BrandHostActivity.class);

    /**
     * Only these seven menu ids have a content fragment; showPage looks the fragment class up
     * here, and onCreate searches it in reverse to turn a restored fragment back into a menu id.
     */
    private static final Map<Integer, Class<? extends Fragment>> ID_FRAGMENTS = Collections.unmodifiableMap(new HashMap<Integer, Class<? extends Fragment>>() {
        {
            put(R.id.nav_live, LiveRadioFragment.class);
            put(R.id.nav_myradio, MyRadioFragment.class);
            put(R.id.nav_schedule, ScheduleFragment.class);
            put(R.id.nav_news, NewsFragment.class);
            put(R.id.nav_settings, BrandSettingsFragment.class);
            put(R.id.nav_location, LocalizationFragment.class);
            put(R.id.nav_legal, LegalFragment.class);
        }
    });

    /**
     * Keys are icon names from MenuItemInfo; a name missing here leaves the menu item's icon
     * unchanged, and "tools" and "settings" give the same drawable.
     */
    private static final Map<String, Integer> ICON_MAP = Collections.unmodifiableMap(new HashMap<String, Integer>() {
        {
            put("radio", R.drawable.ic_radio);
            put("catchup", R.drawable.ic_schedule_listen_again);
            put("schedule", R.drawable.ic_schedule);
            put("hot", R.drawable.ic_news_hot);
            put("news_music", R.drawable.ic_news_music);
            put("news_top", R.drawable.ic_news_top);
            put("pop", R.drawable.ic_news_pop);
            put("trending", R.drawable.ic_news_trending);
            put("quizzes", R.drawable.ic_news_quizzes);
            put("change_location", R.drawable.ic_location);
            put("tools", R.drawable.ic_settings);
            put("settings", R.drawable.ic_settings);
        }
    });

    /**
     * Set on every fragment that setFragment commits, so onCreate can find the content fragment
     * the fragment manager restored.
     */
    private static final String CONTENT_FRAGMENT_TAG = "content";
    public static final String GO_TO_LIVE_SCREEN = "gotolive";
    public static final String GO_TO_MYRADIO_SCREEN = "gotomyradio";
    /**
     * Extra key read in onIntentArrived; its value GO_TO_LIVE_SCREEN or GO_TO_MYRADIO_SCREEN picks
     * the page to show, and any other value is ignored.
     */
    public static final String GO_TO_SCREEN_EXTRA_KEY = "brandhost";

    @Inject
    Brand mBrand;
    @Inject
    BrandPreferences mBrandPreferences;
    @Inject
    BrandHostPresenter mPresenter;
    @Inject
    IForegroundAnalytics mAnalytics;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.navigation_view)
    NavigationView mNavigationView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Lets setFragment skip the transaction when the class asked for is already showing.
     */
    private Class<? extends Fragment> mCurrentFragmentClass;

    /**
     * Listeners are notified in the order they were added.
     */
    private final List<BrandHostViewListener> mListeners = new LinkedList<>();
    private ActionBarDrawerToggle mActionBarDrawerToggle;
    private MenuItem mCurrentMenuItem = null;
    private MenuLink mCurrentMenuLink = null;
    /**
     * Data of the intent that started the activity, kept until the first onPause so that listeners
     * added before then receive it as a deep link.
     */
    private Uri mIntentData;

    public BrandHostActivity()
    {
        // The presenter is supplied through a lambda because mPresenter is null until injection in
        // onCreate.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
        addBehavior(new CanBackActivityBehavior());
        addBehavior(new SignInBehavior());
        addBehavior(new SignOutBehavior());
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Only the new intent's extras are handled; mIntentData stays as read from the launching
        // intent.
        this.onIntentArrived(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before the next line, which reads the injected mAnalytics and
        // mBrandPreferences.
        getInjector().inject(this);

        // Update push notifications analytics property
        mAnalytics.setPushNotification(mBrandPreferences.getPushNotificationEnabled().get());

        setTitle(mBrand.name);
        setContentView(R.layout.brand_host_activity);
        // Binding has to precede setupMenuDrawer, which uses mDrawerLayout, mToolbar and
        // mNavigationView.
        ButterKnife.bind(this);
        setupMenuDrawer();

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CONTENT_FRAGMENT_TAG);
        // On recreation the restored fragment's class is mapped to a menu id through ID_FRAGMENTS
        // and then to the MenuLink with that id, e.g. a restored ScheduleFragment gives
        // R.id.nav_schedule and the link carrying it; the chain assumes such a link exists.
        if (fragment != null) {
            mCurrentFragmentClass = fragment.getClass();
            mCurrentMenuLink = StreamUtils.findAny(ID_FRAGMENTS.entrySet(), entry -> entry.getValue().equals(mCurrentFragmentClass))
                    .map(Map.Entry::getKey)
                    .flatMap(id -> StreamUtils.findAny(MenuLink.values(), menuLink -> menuLink.id == id))
                    .get();
            mCurrentMenuItem = mNavigationView.getMenu().findItem(mCurrentMenuLink.id);
        }

        // Added here rather than in the constructor because it needs the injected mAnalytics.
        addBehavior(new SwrveTrackingBehavior(this, mAnalytics));

        mIntentData = getIntent().getData();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        // The drawer toggle consumes the toolbar home press to open or close the drawer.
        if (mActionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addListener(BrandHostViewListener listener)
    {
        // A new listener is brought up to date at once with the current page and any pending deep
        // link, so one that attaches after onCreate does not miss them.
        mListeners.add(listener);
        if (mCurrentMenuLink != null) {
            listener.onPageShown(mCurrentMenuLink);
        }

        if (mIntentData != null) {
            listener.onDeepLink(mIntentData.toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing on pause keeps listeners that re-attach after a resume from receiving the same
        // deep link again.
        mIntentData = null;
    }

    @Override
    public void removeListener(BrandHostViewListener listener)
    {
        mListeners.remove(listener);
    }

    @Override
    public void setMenuItemCustomization(final MenuLink menuLink, final MenuItemInfo menuItemDTO)
    {
        LOG.d("setMenuItemCustomization() called with: menuLink = [" + menuLink + "], menuItemDTO = [" + menuItemDTO + "]");

        final MenuItem menuItem = mNavigationView.getMenu().findItem(menuLink.id);

        // Icon and title are overridden independently, e.g. icon "tools" with an empty label sets
        // ic_settings and keeps the existing title.
        final Integer icon = ICON_MAP.get(menuItemDTO.getIcon());
        if (icon != null) {
            menuItem.setIcon(icon.intValue());
        }
        final String label = menuItemDTO.getLabel();
        if (!label.isEmpty()) {
            menuItem.setTitle(label);
        }
    }

    @Override
    public void setMenuItemVisibility(final MenuLink menuLink, final boolean isVisible)
    {
        final MenuItem menuItem = mNavigationView.getMenu().findItem(menuLink.id);
        menuItem.setVisible(isVisible);
    }

    @Override
    public void showPage(final MenuLink menuLink)
    {
        // Selection and fragment change come before onPageShown, so listeners are told only once
        // the page is in place.
        updateItemSelection(menuLink.id);
        setFragment(ID_FRAGMENTS.get(menuLink.id));
        onPageShown(menuLink);
    }

    @Override
    public void showArticle(@NonNull final String path)
    {
        NewsContentItemHelper.start(this, ArticleActivity.class, path);
    }

    @Override
    public void showGallery(@NonNull final String path)
    {
        NewsContentItemHelper.start(this, GalleryActivity.class, path);
    }

    @Override
    public boolean isMenuOpened()
    {
        return mDrawerLayout.isDrawerOpen(Gravity.START);
    }

    @Override
    public void closeMenu()
    {
        mDrawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public void onBackPressed()
    {
        // Back handling is left to the listeners alone; super.onBackPressed is not called, so with
        // no listeners a back press does nothing.
        StreamSupport.stream(mListeners).forEach(listener -> listener.onBackPressed());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Aligns the toggle's indicator with the drawer state after the drawer may have been
        // restored open.
        mActionBarDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mActionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    private void onIntentArrived(Intent intent)
    {
        // Reached only from onNewIntent. Example: screen "gotolive" with an origin set gives
        // onStartInPage(origin) to every listener, then showPage(LIVE_RADIO); a screen without an
        // origin still switches the page but reports no start.
        if (intent.getExtras() != null) {
            String screen = intent.getExtras().getString(GO_TO_SCREEN_EXTRA_KEY);
            String origin = intent.getExtras().getString("origin");
            if (screen != null && origin != null) {
                Iterables.forEach(mListeners, listener -> listener.onStartInPage(origin));
            }
            if (GO_TO_LIVE_SCREEN.equals(screen)) {
                showPage(MenuLink.LIVE_RADIO);
            } else if (GO_TO_MYRADIO_SCREEN.equals(screen)) {
                showPage(MenuLink.MY_RADIO);
            }
        }
    }

    private void updateItemSelection(final int id)
    {
        // The previous item is unchecked first so that at most one drawer item stays checked.
        if (mCurrentMenuItem != null) {
            mCurrentMenuItem.setChecked(false);
        }

        MenuItem menuItem = mNavigationView.getMenu().findItem(id);
        // setChecked only shows a check mark on items already made checkable.
        menuItem.setCheckable(true);
        menuItem.setChecked(true);
        mNavigationView.invalidate();

        mCurrentMenuItem = menuItem;
    }

    private void setFragment(@NonNull final Class<? extends Fragment> fragmentClass)
    {
        // Asking for the class already shown creates no transaction, so the current fragment and
        // its state are kept.
        if (mCurrentFragmentClass != fragmentClass) {
            final FrameLayout container = (FrameLayout) findViewById(R.id.fragment_container);

            // An empty container means nothing has been shown yet, so the first fragment appears
            // without the enter and exit animation.
            final boolean isFirstInflation = container.getChildCount() == 0;
            final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (!isFirstInflation) {
                fragmentTransaction.setCustomAnimations(
                        R.anim.enter,
                        R.anim.exit);
            }

            try {
                // newInstance requires a public no-argument constructor; its checked failures are
                // rethrown unchecked, and every fragment gets the brand under the "brand"
                // argument.
                final Fragment fragment = fragmentClass.newInstance();
                final Bundle arguments = new Bundle();
                arguments.putSerializable("brand", mBrand);
                fragment.setArguments(arguments);
                fragmentTransaction.replace(R.id.fragment_container, fragment, CONTENT_FRAGMENT_TAG).commit();

                // Recorded only after the commit call returned, so a failed instantiation leaves
                // the previous class in place.
                mCurrentFragmentClass = fragmentClass;
            }
            catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private void setupMenuDrawer()
    {
        mActionBarDrawerToggle = new ActionBarDrawerToggle(
                this,
                mDrawerLayout,
                mToolbar,
                R.string.drawer_open,
                R.string.drawer_close);
        mDrawerLayout.addDrawerListener(mActionBarDrawerToggle);
        mNavigationView.setNavigationItemSelectedListener(menuItem -> {
            // The tapped item's id is matched to its MenuLink, and the drawer closes after
            // listeners are told; showing the page is left to a listener calling showPage.
            MenuLink link = StreamUtils.findAny(MenuLink.values(), menuLink -> menuLink.id == menuItem.getItemId()).get();
            Iterables.forEach(mListeners, listener ->listener.onNavigationLinkSelected(link));
            mDrawerLayout.closeDrawer(Gravity.START);
            return true;
        });
    }

    private void onPageShown(MenuLink menuLink)
    {
        // Stored before notifying so that listeners added later through addListener are replayed
        // this page.
        mCurrentMenuLink = menuLink;
        StreamSupport.stream(mListeners).forEach(listener -> listener.onPageShown(menuLink));
    }
}
