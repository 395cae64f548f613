/*
 * Feedback menu item that opens a chooser for a mailto SENDTO intent. The intent is addressed to
 * the given recipient, with the subject and footer text prefilled. The chooser title is read
 * through the injected ResourceProvider.
 */
package com.sylerio.guacamole.behavioral.activity.behaviors;

import android.content.Intent;
import android.net.Uri;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.utils.ResourceProvider;

import javax.inject.Inject;

public class FeedbackBehavior extends MenuItemActivityBehavior {

    private static final String MAIL_TO = "mailto";

    private final String mFooter;
    private final String mSubject;
    private final String mRecipient;

    @Inject
    ResourceProvider mResourceProvider;

    public FeedbackBehavior(String recipient, String subject, String footer) {
        super(R.id.feedback);

        // Injection happens in the constructor because onClick reads mResourceProvider; it runs
        // before the string fields are assigned, but nothing here depends on that order.
        InjectorProvider.getForegroundInjector().inject(this);

        this.mRecipient = recipient;
        this.mSubject = subject;
        this.mFooter = footer;
    }

    @Override
    protected void onClick(IBehaviorActivity activity) {
        // Uri.fromParts puts the recipient in the scheme-specific part of a mailto URI and leaves
        // the fragment empty.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(MAIL_TO, mRecipient, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, mSubject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, mFooter);
        activity.startActivity(Intent.createChooser(emailIntent, mResourceProvider.getString(R.string.feedback)));
    }
}
