/*
 * Starts the app the way a link from outside would and follows the chain of activities it starts,
 * down to the article screen. start builds each activity through its whole Robolectric lifecycle
 * and then calls AppHost.settle. started picks out the recorded start of a given activity class.
 * The content server and the audio service binding are set up through AppHost before the first
 * activity runs.
 */
package com.sylerio.guacamole.deeplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.sylerio.guacamole.AppHost;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.StartApp;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.news.article.views.ArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A link the app is started with goes from the activity that the manifest gives it, through the
 * brand screen, to the screen it names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StartApp.SessionService.class, StartApp.SessionController.class})
public class DeepLinkStartTest {

    // The activity class is loaded by name from the intent's component, so the same helper starts
    // whatever the previous step launched. setup() runs it through create, start and resume.
    private static Activity start(final Intent intent) throws Exception {
        final Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        AppHost.settle();
        return activity;
    }

    /** The activity of this type that the app started (the list is taken from its last). */
    private static Intent started(final Class<? extends Activity> type) {
        // getNextStartedActivity removes one recorded start per call. Starts of other classes are
        // passed over and lost.
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    @Test
    public void anArticleLinkOpensTheArticleFromTheStart() throws Exception {
        AppHost.startContentServer();
        AppHost.bindAudioService();
        // A view intent for an article link. The path after "screen/article/" names the article.
        final Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lbc://screen/article/articles/transport-plan"));
        // The component is resolved from the manifest's intent filters, which picks the entry
        // activity for this link.
        start(link.setComponent(link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager())));
        // The entry activity starts the brand host. Starting that host in turn starts the article
        // activity.
        start(started(BrandHostActivity.class));
        final Activity article = start(started(ArticleActivity.class));
        // The article screen shows the title that AppHost's content server returns for this path.
        assertEquals("Listeners debate the new transport plan", ((TextView) article.findViewById(R.id.title)).getText().toString());
    }
}
