package com.sylerio.guacamole.analytics.swrve;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.global.guacamole.models.brand.BrandPreferences;
import com.sylerio.guacamole.injection.InjectorProvider;

import javax.inject.Inject;

/**
 * Receives the engagement service's push messages for the station on show, and stops them there
 * when the listener has turned that station's push notifications off.
 */
public class SwrveIdentifierGcmReceiver extends BroadcastReceiver {

    @Inject
    BrandPreferences mBrandPreferences;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        InjectorProvider.getActivityBrandInjector().inject(this);
        if (!mBrandPreferences.getPushNotificationEnabled().get() && isOrderedBroadcast()) {
            abortBroadcast();
        }
    }
}
