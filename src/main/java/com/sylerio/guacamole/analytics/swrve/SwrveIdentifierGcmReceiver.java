package com.sylerio.guacamole.analytics.swrve;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.global.guacamole.models.brand.BrandPreferences;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.injection.components.BrandComponent;

import javax.inject.Inject;

/**
 * Receives the push messages ahead of Firebase's receiver (a higher priority in the manifest) and
 * stops them there when the listener has turned the push notifications of the station on show off.
 */
public class SwrveIdentifierGcmReceiver extends BroadcastReceiver {

    @Inject
    BrandPreferences mBrandPreferences;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // With no station shown since the app started (a push can start it), no setting applies.
        final BrandComponent injector = InjectorProvider.getActivityBrandInjector();
        if (injector == null) {
            return;
        }
        injector.inject(this);
        if (!mBrandPreferences.getPushNotificationEnabled().get() && isOrderedBroadcast()) {
            abortBroadcast();
        }
    }
}
