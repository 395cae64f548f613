/*
 * Defers a share request. It captures the share data, track name and track id, and when invoked
 * resolves the activity's lazy IShareContent, passes all three to shareContent and returns Unit.
 */
package com.global.playbar.expanded;

import com.global.corecontracts.share.IShareContent;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareContentAction implements Function0 {
    /**
     * The boxed Long lets the id be null, and it is passed on as given.
     */
    public final Long trackId;
    public final String trackName;
    public final IShareContent.ShareData shareData;
    public final ExpandedPlaybarActivity activity;

    public ShareContentAction(ExpandedPlaybarActivity expandedPlaybarActivity, IShareContent.ShareData data, String str, Long l) {
        this.activity = expandedPlaybarActivity;
        this.shareData = data;
        this.trackName = str;
        this.trackId = l;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((IShareContent) ((Lazy) this.activity.shareContent).getValue()).shareContent(this.shareData, this.trackName, this.trackId);
        return Unit.INSTANCE;
    }
}
