/*
 * Runs the app the way a user starts it and logs each screen. It binds the audio service, takes
 * the package's launch intent and builds that activity through setup(). It then prints the visible
 * text of the window, saves a PNG of it, and follows the next intent the activity started, for
 * three screens at most. The two nested shadows share the static fields: what a MediaSession is
 * given is stored there, and every MediaController reads it back.
 */
package com.sylerio.guacamole;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: Robolectric, the app's host here, creates the manifest's
 * Application and launches the manifest's launcher activity, follows the activities it opens,
 * and prints what each screen shows; screen N is saved to target/start-screen-N.png. As the
 * host it also runs the audio service the screens bind to, and hands what a media session is
 * given to its controllers, as the system's session service does.
 * Run it after stubs/start-server: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {StartApp.SessionService.class, StartApp.SessionController.class})
public class StartApp {
    // Static so that the separate session and controller shadow instances read and write one
    // shared value.
    private static MediaMetadata sMetadata;
    private static PlaybackState sPlaybackState;

    @Implements(MediaSession.class)
    public static class SessionService extends ShadowMediaSession {
        @Implementation
        protected void setMetadata(final MediaMetadata metadata) {
            sMetadata = metadata;
        }

        @Implementation
        protected void setPlaybackState(final PlaybackState state) {
            sPlaybackState = state;
        }
    }

    @Implements(MediaController.class)
    public static class SessionController extends ShadowMediaController {
        @Implementation
        @Override
        protected MediaMetadata getMetadata() {
            return sMetadata;
        }

        @Implementation
        @Override
        protected PlaybackState getPlaybackState() {
            return sPlaybackState;
        }
    }

    @Test
    public void start() throws Exception {
        final Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getName());
        // Bound before the first activity so screens that bind to the audio service find it
        // running.
        AppHost.bindAudioService();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Stops when an activity starts nothing, because getNextStartedActivity then returns null,
        // or after three screens. So screen runs from 0 to 2 and the files are numbered 1 to 3.
        for (int screen = 0; intent != null && screen < 3; screen++) {
            final Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            final Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            AppHost.settle();
            System.out.println("Screen: " + type.getName() + " - " + activity.getTitle());
            print(activity.getWindow().getDecorView(), "  ");
            save(activity.getWindow().getDecorView(), new File("target/start-screen-" + (screen + 1) + ".png"));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(final View root, final File file) throws Exception {
        // A view not yet laid out measures 0, and createBitmap rejects a zero width or height, so
        // each side is at least 1 pixel.
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/ when it does not exist; the boolean result is ignored because the folder
        // may already be there.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void print(final View view, final String indent) {
        // A hidden or gone view is skipped together with its whole subtree, so only text a user
        // could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the parent's indent, so the printout is flat rather than nested by
                // depth.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
