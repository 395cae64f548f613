/*
 * Supplies values and side effects of the downloads show activity as no-argument Kotlin functions,
 * chosen by mode. Mode 0 resolves the activity's lazy message bus and the default branch its lazy
 * presenter. Mode 1 emits the show id on showIdEvents, mode 2 builds analytics parameters from the
 * show, and mode 3 reads the show out of the intent that started the activity.
 */
package app.dispatch2;

import com.global.guacamole.messages.IMessageBus;
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowActivity;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsShow;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutines.AnalyticsParamsBuilder;

public final class MyDownloadsShowFunction implements Function0 {
    // Selects which value or action of the activity this function provides
    public final int mode;
    public final MyDownloadsShowActivity activity;

    public MyDownloadsShowFunction(MyDownloadsShowActivity myDownloadsShowActivity, int mode) {
        this.mode = mode;
        this.activity = myDownloadsShowActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MyDownloadsShowActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // Reading the Lazy value creates the bus on first use and returns that same
                // instance on every later call.
                return (IMessageBus) ((Lazy) activity.messageBusLazy).getValue();
            case 1:
                activity.showIdEvents.onNext(activity.getShow().getShowId());
                return Unit.INSTANCE;
            case 2: {
                MyDownloadsShowActivity.Companion companion = MyDownloadsShowActivity.Companion;
                return AnalyticsParamsBuilder.fromShow(activity.getShow());
            }
            case 3: {
                MyDownloadsShowActivity.Companion companion = MyDownloadsShowActivity.Companion;
                Serializable serializableExtra = activity.getIntent().getSerializableExtra("SHOW");
                MyDownloadsShow show;
                if (serializableExtra instanceof MyDownloadsShow) {
                    show = (MyDownloadsShow) serializableExtra;
                } else {
                    show = null;
                }
                // A missing extra and an extra of another type both end here, so mode 3 throws
                // instead of returning null when no MyDownloadsShow is stored under the SHOW key.
                if (show == null) {
                    throw new IllegalArgumentException("MY_DOWNLOADS_SHOW not found in MyDownloadShowActivity intent");
                }
                return show;
            }
            // Any mode other than 0 to 3 returns the presenter.
            default:
                return (MyDownloadsShowPresenter) ((Lazy) activity.presenterLazy).getValue();
        }
    }
}
