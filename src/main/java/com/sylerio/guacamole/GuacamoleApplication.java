package com.sylerio.guacamole;

import android.app.Application;

import com.sylerio.guacamole.analytics.swrve.Swrve;
import com.sylerio.guacamole.deeplink.DeepLinkModel;
import com.sylerio.guacamole.injection.InjectorSetter;
import com.sylerio.guacamole.injection.components.DaggerMainComponent;
import com.sylerio.guacamole.injection.components.MainComponent;
import com.sylerio.guacamole.injection.modules.MainModule;

/**
 * Wires the platform hooks, starts watching the activities and builds the main component before
 * any activity or service asks InjectorProvider for it.
 */
public class GuacamoleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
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
