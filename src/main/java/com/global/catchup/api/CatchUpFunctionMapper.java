/*
 * Wraps one of several Kotlin function objects as a java8 Function and forwards apply to it. The
 * constructor stores the delegate and an index. apply switches on that index, casts the delegate
 * to one concrete type, invokes it with the argument and casts the result to the type expected for
 * that case, so the index and the delegate's real class must agree.
 */
package com.global.catchup.api;

import com.global.brandhub.ui.CatchUpLambdaDispatcher;
import com.global.catchup.views.scheduleday.ScheduleDayMappers;
import com.global.darkmode.ui.DispatchLambda;
import com.global.downloads.mydownloads.DownloadEpisodeFailed;
import com.global.logger.api.android_logger.Logger;
import com.global.media_service.api.notification.StreamMetadata;
import com.global.media_service.impl.notification.strategies.NotificationStreamMetadataStrategy;
import com.global.playback_progress.domain.EpisodePosition;
import com.global.stations.StationsSingleProvider;
import com.global.stations_selector.ui.TaggedLambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Date;

import java8.util.function.Function;

import kotlin.jvm.functions.Function1;

import app.lambdas.LambdaDispatcher;

// Adapts a Kotlin Function1 to a java8 Function; the case index selects the delegate's concrete type.
public final class CatchUpFunctionMapper implements Function {
    /**
     * This index must match the delegate's actual type for its case, or apply throws
     * ClassCastException. Any value outside 0 to 10, including negatives, falls to the
     * TaggedLambda default.
     */
    public final int caseIndex;
    public final Function1 delegate;

    /**
     * The parameter order is the function first and the index second, the reverse of the field
     * order.
     */
    public CatchUpFunctionMapper(Function1 function1, int i) {
        this.caseIndex = i;
        this.delegate = function1;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Reading this static field forces CatchUpInteractor.Impl to be initialized, if it
                // was not already, before the delegate runs.
                Logger logger = CatchUpInteractor.Impl.logger;
                return (Date) ((CatchUpLambdaDispatcher) this.delegate).invoke(obj);
            case 1:
                return (Boolean) ((ScheduleDayMappers) this.delegate).invoke(obj);
            // Cases 1 and 2 behave identically, as do cases 5 and 6.
            case 2:
                return (Boolean) ((ScheduleDayMappers) this.delegate).invoke(obj);
            case 3:
                return (DownloadEpisodeFailed) ((DispatchLambda) this.delegate).invoke(obj);
            case 4:
                return (StreamMetadata) ((LambdaDispatcher) this.delegate).invoke(obj);
            case 5:
                return (StreamMetadata) ((NotificationStreamMetadataStrategy) this.delegate).invoke(obj);
            case 6:
                return (StreamMetadata) ((NotificationStreamMetadataStrategy) this.delegate).invoke(obj);
            // Cases 7 and 8 share the StatusMapper delegate type but cast its result differently,
            // to EpisodePosition and to Observable respectively.
            case 7:
                return (EpisodePosition) ((StatusMapper) this.delegate).invoke(obj);
            case 8:
                return (Observable) ((StatusMapper) this.delegate).invoke(obj);
            case 9:
                return (Single) ((StationsSingleProvider) this.delegate).invoke(obj);
            case 10:
                return (Observable) ((com.lorrefen.mobile_core.network.a_2) this.delegate).invoke(obj);
            default:
                return (Boolean) ((TaggedLambda) this.delegate).invoke(obj);
        }
    }
}
