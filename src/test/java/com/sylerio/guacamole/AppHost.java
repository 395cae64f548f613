package com.sylerio.guacamole;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Window;

import com.sylerio.guacamole.playback.service.AudioService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;

/**
 * What the host does for tests that run the app from its start: the content server stand-in
 * (stubs/server) on the address the app's resources name, the audio service the screens bind to,
 * and time for the server's answers to reach the main thread. Every test has activities as the
 * device makes them (robolectric.properties names {@link DeviceActivity}).
 */
public final class AppHost {
    private static Process sServer;

    /** Starts stubs/server/ContentServer.java on the app's endpoint, unless it already answers there. */
    public static synchronized void startContentServer() throws Exception {
        final Uri endpoint = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.herald_endpoint_url));
        if (sServer != null || answers(endpoint.getPort())) {
            return;
        }
        sServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/ContentServer.java", String.valueOf(endpoint.getPort()), "stubs/server/data")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(new File("target/content-server-test.log")))
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(sServer::destroy));
        for (long giveUp = System.currentTimeMillis() + 60_000; !answers(endpoint.getPort()); Thread.sleep(200)) {
            if (!sServer.isAlive() || System.currentTimeMillis() > giveUp) {
                throw new IllegalStateException("content server stand-in did not start: target/content-server-test.log");
            }
        }
    }

    private static boolean answers(final int port) {
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** Registers a new email account as the register page's form does; returns its email. */
    public static String registerAccount(final String password) throws Exception {
        startContentServer();
        final String email = "listener" + System.nanoTime() + "@example.com";
        final HttpURLConnection form = (HttpURLConnection) new URL(
                RuntimeEnvironment.getApplication().getString(R.string.herald_endpoint_url) + "/accounts").openConnection();
        form.setDoOutput(true);
        form.getOutputStream().write(("email=" + email + "&password=" + password).getBytes());
        if (form.getResponseCode() != 201) {
            throw new IllegalStateException("register page answered " + form.getResponseCode());
        }
        return email;
    }

    /** Runs the audio service and lets bindService reach it, as the system does. */
    public static AudioService bindAudioService() {
        final Application application = RuntimeEnvironment.getApplication();
        final Intent intent = new Intent(application, AudioService.class);
        final AudioService service = Robolectric.buildService(AudioService.class, intent).create().get();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, AudioService.class), service.onBind(intent));
        return service;
    }

    /**
     * Creates the manifest's content providers, as the system does when the app's process starts
     * (Robolectric creates one only when it is first asked for): Firebase's app starts in one.
     */
    public static void createProviders() throws Exception {
        final Application application = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            application.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    /** Lets the answers of the content server reach the main thread. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /**
     * On a device an activity has no window until it is attached, which the screens that add a
     * menu behaviour in their constructor check for; Robolectric's shadow would make one there.
     */
    @Implements(Activity.class)
    public static class DeviceActivity extends ShadowActivity {
        @Implementation
        @Override
        protected Window getWindow() {
            return ReflectionHelpers.getField(realActivity, "mWindow");
        }
    }

    private AppHost() {
    }
}
