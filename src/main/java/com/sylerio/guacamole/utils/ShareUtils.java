/*
 * Builds a plain-text ACTION_SEND intent with the subject and body as extras and starts it through
 * the activity, wrapped in a chooser that carries the given title.
 */
package com.sylerio.guacamole.utils;

import android.content.Intent;

import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;

/**
 * Opens the system share sheet for plain text.
 */
public class ShareUtils {

    public static void openDefaultShareSheet(final IBehaviorActivity activity, final String title,
                                             final String subject, final String body) {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, body);
        // Wrapping the intent in createChooser makes the system show the picker each time instead
        // of using a remembered default app.
        activity.startActivity(Intent.createChooser(shareIntent, title));
    }
}
