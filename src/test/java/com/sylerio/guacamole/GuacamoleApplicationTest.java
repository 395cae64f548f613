package com.sylerio.guacamole;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.main.views.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuacamoleApplicationTest {

    /**
     * The launcher injects itself from the graph when it is created and attaches its presenter
     * when it starts, so a launch that gets through setup() has run through the graph.
     */
    @Test
    public void theManifestsApplicationBuildsTheGraphAndTheLauncherStarts() throws Exception {
        final Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof GuacamoleApplication);
        assertNotNull(InjectorProvider.getMainInjector());

        final Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        final Class<? extends Activity> launcherClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        assertSame(MainActivity.class, launcherClass);
        final Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        assertTrue(activity.getWindow().getDecorView().isShown());
    }
}
