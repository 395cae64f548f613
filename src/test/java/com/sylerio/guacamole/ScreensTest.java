/*
 * Drives the app's screens end to end under Robolectric. Each test opens the launcher, then a
 * station's brand home, then the activities that home starts, and asserts on the text they show.
 * The private helpers do the navigation: open builds an activity through setup() and settles,
 * started searches the shadow's queue of started intents for a target class, next pairs the two,
 * and tapItem and click act and then settle. Calling AppHost.settle after every step lets loaded
 * data reach the views before assertions read them.
 */
package com.sylerio.guacamole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.global.guacamole.models.brand.Brand;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.main.views.MainActivity;
import com.sylerio.guacamole.news.allnews.views.AllNewsActivity;
import com.sylerio.guacamole.news.article.views.ArticleActivity;
import com.sylerio.guacamole.news.gallery.views.GalleryActivity;
import com.sylerio.guacamole.news.gallery.views.GalleryDescriptionActivity;
import com.sylerio.guacamole.signin.views.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Screens reached from the app's start, on the content server stand-in's data: each opens and
 * shows what it loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartApp.SessionService.class, StartApp.SessionController.class})
public class ScreensTest {

    @Test
    public void signingInWithAnEmailAccountReturnsToTheBrandHome() throws Exception {
        BrandHostActivity home = home(Brand.LBC);
        // The account is registered with "secret", the same password typed below, so sign-in runs
        // against an existing account.
        String email = AppHost.registerAccount("secret");
        SignInActivity gate = next(home, SignInActivity.class);
        // The email option is pressed before the fields are filled, since the email and password
        // inputs are used only after it.
        click(gate, R.id.email_signin);
        ((TextView) gate.findViewById(R.id.email_input)).setText(email);
        ((TextView) gate.findViewById(R.id.password_input)).setText("secret");
        click(gate, R.id.sign_in);

        // The sign-in screen was built on its own, so its result code is handed to home by hand
        // and matched to home's request by the intent that started it. Home then shows the login
        // message in a snackbar.
        shadowOf(home).receiveResult(gate.getIntent(), shadowOf(gate).getResultCode(), null);
        AppHost.settle();
        assertEquals(home.getString(R.string.login), text(home, android.support.design.R.id.snackbar_text));
    }

    @Test
    public void newsOpensAnArticleWithItsShareMenu() throws Exception {
        BrandHostActivity home = page(Brand.LBC, R.id.nav_news);
        assertEquals("Latest news", text(home, R.id.news_list_title));

        // Position 1 of the news feed is expected to be the article whose title is checked next.
        tapItem(home, 1);
        ArticleActivity article = next(home, ArticleActivity.class);
        assertEquals("Listeners debate the new transport plan", text(article, R.id.title));
        shadowOf(article).clickMenuItem(R.id.share);
        // The share item starts a chooser, not a share target directly, which the action check
        // confirms.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(article).getNextStartedActivity().getAction());
    }

    @Test
    public void allNewsOpensAGalleryAndItsDescription() throws Exception {
        BrandHostActivity home = page(Brand.CAPITAL, R.id.nav_news);
        click(home, R.id.see_all);
        AllNewsActivity allNews = next(home, AllNewsActivity.class);
        // Position 3 of the all-news list opens a gallery, and position 1 of that gallery then
        // opens the description screen.
        tapItem(allNews, 3);
        GalleryActivity gallery = next(allNews, GalleryActivity.class);
        tapItem(gallery, 1);
        GalleryDescriptionActivity description = next(gallery, GalleryDescriptionActivity.class);
        assertEquals("The main stage at sunset.", text(description, R.id.description));
        assertTrue(((Toolbar) description.findViewById(R.id.toolbar)).getMenu().findItem(R.id.share).isVisible());
    }

    @Test
    public void settingsShowTheAppsVersion() throws Exception {
        BrandHostActivity home = page(Brand.LBC, R.id.nav_settings);
        // Only the first line of the version text is compared: the app name, " v", the build's
        // version name, then " [1]".
        assertEquals(home.getString(R.string.app_name) + " v" + BuildConfig.VERSION_NAME + " [1]", text(home, R.id.app_version).split("\n")[0]);
    }

    /** After the launcher's start, the brand home of the given station, as the station picker opens one. */
    private static BrandHostActivity home(Brand brand) throws Exception {
        AppHost.startContentServer();
        AppHost.bindAudioService();
        Application application = RuntimeEnvironment.getApplication();
        // The launcher is opened first so the app's start-up runs before the brand home is built,
        // in the order a user reaches it.
        open(MainActivity.class, application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
        return open(BrandHostActivity.class, new Intent(application, BrandHostActivity.class).putExtra(BrandActivity.BRAND_EXTRA_KEY, brand));
    }

    /** The brand home showing the side menu's page of the given item. */
    private static BrandHostActivity page(Brand brand, int item) throws Exception {
        BrandHostActivity home = home(brand);
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        // Settles after the menu action has selected the item, so the chosen page has loaded
        // before the caller reads it.
        AppHost.settle();
        return home;
    }

    // Other activities may have been started first, so intents are taken off the queue until one
    // names the given class. When the queue runs out, getNextStartedActivity returns null and
    // getComponent throws, failing the test.
    private static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (!new ComponentName(from, type).equals(intent.getComponent())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    // Every activity goes through setup() (create, start, resume) and a settle, so callers always
    // receive a screen showing its loaded data.
    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppHost.settle();
        return activity;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        return open(type, started(from, type));
    }

    private static void tapItem(Activity activity, int position) throws Exception {
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.feed_list)).getRecyclerView();
        // Scrolling first makes the recycler lay out that position;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        list.scrollToPosition(position);
        AppHost.settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.settle();
    }

    private static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        AppHost.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
