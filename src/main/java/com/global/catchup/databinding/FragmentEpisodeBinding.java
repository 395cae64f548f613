/*
 * Binds the episode detail layout, whose root is a SwipeRefreshLayout, to seventeen typed fields.
 * inflate builds the view tree and calls bind. bind checks nineteen child ids one after another,
 * keeping fifteen views and wrapping the loading view in a LoadingViewBinding. A ConstraintLayout,
 * a FullscreenErrorView and a FrameLayout only have to exist. The first lookup that returns null
 * ends the chain, and its resource name is reported in a NullPointerException.
 */
package com.global.catchup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.global.error.ui.FullscreenErrorView;
import com.global.ui_components.databinding.LoadingViewBinding;
import com.global.ui_components.textview.SuperscriptedTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;

public final class FragmentEpisodeBinding implements ViewBinding {
    @NonNull
    public final TextView airTimeText;
    @NonNull
    public final ImageView brandLogo;
    @NonNull
    public final TextView channelText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView episodeTitle;
    @NonNull
    public final ImageView favoriteIcon;
    /**
     * This field is the nested binding for the included loading layout, not the View itself.
     */
    @NonNull
    public final LoadingViewBinding loadingView;
    @NonNull
    public final MaterialButton playButton;
    @NonNull
    public final ImageView playIcon;
    /**
     * This is the same object that was passed to bind, cast to SwipeRefreshLayout; getRoot returns
     * it.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final SuperscriptedTextView superscriptText;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static FragmentEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached, so parent only supplies layout parameters.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(2131558541, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    /**
     * After the root, the argument order follows the order in which bind finds the views, not the
     * field declaration order. The constructor call at the end of bind must keep the same
     * sequence.
     */
    public FragmentEpisodeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView dateText, @NonNull ImageView brandLogo, @NonNull Toolbar toolbar, @NonNull SuperscriptedTextView superscriptText, @NonNull ImageView thumbnail, @NonNull ImageView playIcon, @NonNull TextView durationText, @NonNull TextView descriptionText, @NonNull TextView episodeTitle, @NonNull ImageView coverImage, @NonNull LoadingViewBinding loadingView, @NonNull ImageView favoriteIcon, @NonNull ImageView shareIcon, @NonNull MaterialButton playButton, @NonNull TextView airTimeText, @NonNull TextView channelText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.brandLogo = brandLogo;
        this.toolbar = toolbar;
        this.superscriptText = superscriptText;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.durationText = durationText;
        this.descriptionText = descriptionText;
        this.episodeTitle = episodeTitle;
        this.coverImage = coverImage;
        this.loadingView = loadingView;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.playButton = playButton;
        this.airTimeText = airTimeText;
        this.channelText = channelText;
    }

    @NonNull
    public static FragmentEpisodeBinding bind(@NonNull View rootView) {
        // loadingView is declared outside the chain because it is assigned inside the condition at
        // the coverImage step.
        View loadingView;
        // i starts at dateText's id, so a null dateText reports that id without any further
        // assignment. Each later branch sets i only when its own lookup returns null.
        int i = 2131362031;
        TextView dateText = (TextView) a_2.s(rootView, 2131362031);
        if (dateText != null) {
            ImageView brandLogo = (ImageView) a_2.s(rootView, 2131362036);
            Toolbar toolbar;
            // From here the checks form an else-if chain, so the first null stops all later
            // lookups. For example, if everything up to descriptionText is found but the error
            // view lookup returns null, i becomes the error view's id and control drops straight
            // to the throw.
            if (brandLogo == null) {
                i = 2131362036;
            } else if ((toolbar = (Toolbar) a_2.s(rootView, 2131362059)) == null) {
                i = 2131362059;
            } else if (((ConstraintLayout) a_2.s(rootView, 2131362223)) == null) {
                i = 2131362223;
            } else {
                SuperscriptedTextView superscriptText = (SuperscriptedTextView) a_2.s(rootView, 2131362254);
                if (superscriptText == null) {
                    i = 2131362254;
                } else {
                    ImageView thumbnail = (ImageView) a_2.s(rootView, 2131362267);
                    if (thumbnail == null) {
                        i = 2131362267;
                    } else {
                        ImageView playIcon = (ImageView) a_2.s(rootView, 2131362294);
                        if (playIcon == null) {
                            i = 2131362294;
                        } else {
                            TextView durationText = (TextView) a_2.s(rootView, 2131362295);
                            if (durationText == null) {
                                i = 2131362295;
                            } else {
                                TextView descriptionText = (TextView) a_2.s(rootView, 2131362299);
                                if (descriptionText == null) {
                                    i = 2131362299;
                                } else if (((FullscreenErrorView) a_2.s(rootView, 2131362358)) == null) {
                                    i = 2131362358;
                                } else {
                                    TextView episodeTitle = (TextView) a_2.s(rootView, 2131362421);
                                    if (episodeTitle == null) {
                                        i = 2131362421;
                                    } else if (((FrameLayout) a_2.s(rootView, 2131362499)) == null) {
                                        i = 2131362499;
                                    } else {
                                        ImageView coverImage = (ImageView) a_2.s(rootView, 2131362507);
                                        if (coverImage == null) {
                                            i = 2131362507;
                                        } else if ((loadingView = a_2.s(rootView, 2131362578)) != null) {
                                            // The loading view is wrapped before favoriteIcon is
                                            // checked, so its binding is built even if a later
                                            // lookup fails.
                                            LoadingViewBinding bind = LoadingViewBinding.bind(loadingView);
                                            ImageView favoriteIcon = (ImageView) a_2.s(rootView, 2131362807);
                                            if (favoriteIcon == null) {
                                                i = 2131362807;
                                            } else {
                                                ImageView shareIcon = (ImageView) a_2.s(rootView, 2131362863);
                                                if (shareIcon == null) {
                                                    i = 2131362863;
                                                } else {
                                                    MaterialButton playButton = (MaterialButton) a_2.s(rootView, 2131362992);
                                                    if (playButton == null) {
                                                        i = 2131362992;
                                                    } else {
                                                        // The root is cast after the seventeenth lookup, for
                                                        // playButton, succeeds but before airTimeText and
                                                        // channelText are looked up. A root of another type
                                                        // therefore throws ClassCastException only once
                                                        // those seventeen lookups pass.
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                                                        TextView airTimeText = (TextView) a_2.s(rootView, 2131363005);
                                                        if (airTimeText == null) {
                                                            i = 2131363005;
                                                        } else {
                                                            TextView channelText = (TextView) a_2.s(rootView, 2131363064);
                                                            if (channelText == null) {
                                                                i = 2131363064;
                                                            } else {
                                                                // This is reached only when all nineteen lookups
                                                                // returned non-null values.
                                                                return new FragmentEpisodeBinding(swipeRefreshLayout, dateText, brandLogo, toolbar, superscriptText, thumbnail, playIcon, durationText, descriptionText, episodeTitle, coverImage, bind, favoriteIcon, shareIcon, playButton, airTimeText, channelText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            i = 2131362578;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failing branch ends here, and getResourceName turns i into the resource name shown
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
