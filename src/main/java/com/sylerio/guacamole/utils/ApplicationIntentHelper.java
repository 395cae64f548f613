package com.sylerio.guacamole.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens another of the brands' apps, or its store page when it is not installed.
 */
public class ApplicationIntentHelper {
    private static final String STORE_URL = "market://details?id=";

    /**
     * launchProtocol is the app's URL scheme, with or without "://"; appId its package name.
     */
    public static void launchApp(final Context context, final String launchProtocol, final String appId) {
        final Intent appIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(launchProtocol.contains(":") ? launchProtocol : launchProtocol + "://"));
        final Intent intent = appIntent.resolveActivity(context.getPackageManager()) != null
                ? appIntent
                : new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + appId));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private ApplicationIntentHelper() {
    }
}
