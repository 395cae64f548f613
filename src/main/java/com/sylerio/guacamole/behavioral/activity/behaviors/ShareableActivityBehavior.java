/*
 * Share menu item behavior. A click on R.id.share hands the stored title, subject and body to
 * ShareUtils, which opens the default share sheet.
 */
package com.sylerio.guacamole.behavioral.activity.behaviors;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;
import com.sylerio.guacamole.utils.ShareUtils;

public class ShareableActivityBehavior extends MenuItemActivityBehavior {

    private final String mShareTitle;
    private final String mSubject;
    private final String mBody;

    /**
     * The three strings are fixed here, so sharing different content needs a new behavior
     * instance.
     */
    public ShareableActivityBehavior(String shareTitle, String subject, String body) {
        super(R.id.share);

        this.mShareTitle = shareTitle;
        this.mSubject = subject;
        this.mBody = body;
    }

    @Override
    protected void onClick(IBehaviorActivity activity) {
        ShareUtils.openDefaultShareSheet(activity, mShareTitle, mSubject, mBody);
    }

}
