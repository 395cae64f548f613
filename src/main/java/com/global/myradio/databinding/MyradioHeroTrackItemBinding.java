/*
 * Wraps the myradio_hero_track_item layout, rooted in a SquareLayout. bind walks six required
 * children in order and also binds the nested like panel, so a track item is accepted only when
 * the panel's own like and unlike buttons exist as well; as with the other item bindings, only the
 * root is kept.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.layout.SquareLayout;
import com.global.core.view.universalimageview.UniversalImageView;
import com.global.myradio.R;
import com.global.myradio.views.liking.LikeScoreView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;

public final class MyradioHeroTrackItemBinding implements ViewBinding {
    public final SquareLayout rootView;

    public MyradioHeroTrackItemBinding(SquareLayout squareLayout) {
        this.rootView = squareLayout;
    }

    @NonNull
    public static MyradioHeroTrackItemBinding bind(@NonNull View view) {
        int i = R.id.more_button;
        if (((MaterialButton) a_2.s(view, R.id.more_button)) != null) {
            i = R.id.play_button;
            if (((FrameLayout) a_2.s(view, R.id.play_button)) != null) {
                i = R.id.playable;
                if (((RelativeLayout) a_2.s(view, R.id.playable)) != null) {
                    i = R.id.track_artwork;
                    if (((UniversalImageView) a_2.s(view, R.id.track_artwork)) != null) {
                        i = R.id.track_like_panel;
                        // The panel is fetched as a plain View because it is handed on to
                        // HeroTrackLikePanelBinding.bind, which casts it to LinearLayout.
                        View likePanelView = a_2.s(view, R.id.track_like_panel);
                        if (likePanelView != null) {
                            // The returned binding is dropped and the call serves only as a check;
                            // when a panel button is missing, its exception propagates out of this
                            // bind naming like_btn or unlike_btn rather than track_like_panel.
                            HeroTrackLikePanelBinding.bind(likePanelView);
                            i = R.id.track_more_button;
                            // The child with ID track_more_button must be a LikeScoreView,
                            // otherwise the cast throws ClassCastException.
                            if (((LikeScoreView) a_2.s(view, R.id.track_more_button)) != null) {
                                return new MyradioHeroTrackItemBinding((SquareLayout) view);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MyradioHeroTrackItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyradioHeroTrackItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.myradio_hero_track_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SquareLayout getRoot() {
        return this.rootView;
    }
}
