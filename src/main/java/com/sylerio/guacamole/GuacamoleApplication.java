package com.sylerio.guacamole;

import android.app.Application;
import android.content.Context;

import com.sylerio.guacamole.analytics.swrve.Swrve;
import com.sylerio.guacamole.deeplink.DeepLinkModel;
import com.sylerio.guacamole.injection.InjectorSetter;
import com.sylerio.guacamole.injection.components.DaggerMainComponent;
import com.sylerio.guacamole.injection.components.MainComponent;
import com.sylerio.guacamole.injection.modules.MainModule;

/**
 * Wires the platform hooks, starts watching the activities and builds the main component before
 * any activity, service or receiver asks InjectorProvider for it.
 */
public class GuacamoleApplication extends Application {

    /**
     * Done here rather than in onCreate: a receiver injects itself when it is constructed, and a
     * host may construct the manifest's receivers before onCreate.
     */
    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        AndroidWiring.wire();

        final ApplicationStateModel applicationStateModel = new ApplicationStateModel();
        registerActivityLifecycleCallbacks(applicationStateModel.getActivityLifecycleCallbacks());
        final BackgroundWatcher backgroundWatcher = new BackgroundWatcher();
        backgroundWatcher.registerWith(this);

        final MainComponent mainComponent = DaggerMainComponent.builder()
                .mainModule(new MainModule(this, applicationStateModel, new Swrve(this), new DeepLinkModel(),
                        backgroundWatcher))
                .build();
        mainComponent.inject(applicationStateModel);
        InjectorSetter.setMainComponent(mainComponent);
    }
}
