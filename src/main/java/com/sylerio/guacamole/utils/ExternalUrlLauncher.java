package com.sylerio.guacamole.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens addresses outside the app: in the app that handles them, or in the browser.
 */
public class ExternalUrlLauncher {
    private final Context mContext;

    public ExternalUrlLauncher(final Context context) {
        mContext = context;
    }

    public void openUrl(final String url) {
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the app address when an installed app handles it, the web address otherwise.
     */
    public void openAppOrUrl(final String appUrl, final String webUrl) {
        final Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
        if (appIntent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(appIntent);
        } else {
            openUrl(webUrl);
        }
    }
}
