/*
 * Supplies values for PlaylistDetailFragment on demand as a Function0, and the action code picks
 * which one. It can return the title, href or referrer parameters read from the fragment's
 * arguments, or built analytics parameters. It can also return the lazily created presenter, the
 * error view from the host activity, or emit a play-button intent. Reads that need the arguments
 * or the activity return null when those are absent.
 */
package com.global.playlists.views.detail;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;

import app.coroutines.AnalyticsParamsBuilder;

import com.global.error.ui.AbstractErrorView;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaylistDetailSource implements Function0 {
    public final int action;
    public final PlaylistDetailFragment fragment;

    public PlaylistDetailSource(PlaylistDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments.getString("PLAYLIST_TITLE");
                }
                return null;
            case 1:
                // The nested supplier is built with code 6, which matches no case and so reaches
                // the default branch, returning the PLAYLIST_HREF argument.
                return AnalyticsParamsBuilder.build(new PlaylistDetailSource(this.fragment, 6), (Serializable) this.fragment.referrerParameters.getValue());
            case 2:
                Bundle arguments2 = this.fragment.getArguments();
                if (arguments2 != null) {
                    return arguments2.getSerializable("REFERRER_PARAMETERS");
                }
                return null;
            case 3:
                return (PlaylistDetailPresenter) ((Lazy) this.fragment.presenter).getValue();
            case 4:
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    // The error view is looked up in the activity's layout rather than the
                    // fragment's, and is null if no view there has that ID.
                    return (AbstractErrorView) activity.findViewById(2131362358);
                }
                return null;
            case 5:
                ((PublishSubject) this.fragment.intentSubject.getValue()).onNext(PlaylistDetailIntent.PlayButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                BaseBundle arguments3 = this.fragment.getArguments();
                if (arguments3 != null) {
                    return arguments3.getString("PLAYLIST_HREF");
                }
                return null;
        }
    }
}
