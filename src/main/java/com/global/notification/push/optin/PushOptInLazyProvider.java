/*
 * Creates a default value per kind for lazy properties used across several screens. Each instance
 * stores a kind, and invoke switches on it to return a new RxJava 2 or RxJava 3 PublishSubject, an
 * RxJava 3 BehaviorSubject seeded with 1, Unit, or the result of r_2.A. Subjects are created
 * inside invoke, so each call yields a new subject, and a caller that needs one shared stream must
 * keep the first result. Kinds above 28 fall to the default branch.
 */
package com.global.notification.push.optin;

import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r_2;

import com.global.layout.views.page.block.AdditionalLink;
import com.global.logger.api.android_logger.Logger;
import com.global.playbar.expanded.ExpandedPlaybarActivity;
import com.global.playlists.views.detail.PlaylistDetailFragment;
import com.global.podcasts.views.episodedetail.PodcastEpisodeFragment;
import com.global.podcasts.views.showdetail.ShowDetailFragment;
import com.global.stack_block.ui.StackBlockContentKt;
import com.global.user.settings.AccountSettingsWidgetAdapter;
import com.global.user.settings.SignOutWidgetAdapter;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PushOptInLazyProvider implements Function0 {
    public final int kind;

    public PushOptInLazyProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // The static reads below only make sure the owning class is initialised.
        return switch (i) {
            // Kinds 0 and 1 return io.reactivex (RxJava 2) subjects, unlike the
            // io.reactivex.rxjava3 subjects further down, so a consumer must use the matching
            // library's types.
            case 0 -> {
                Logger logger = PushOptInBrandSelectorActivity.logger;
                yield PublishSubject.create();
            }
            case 1 -> {
                Logger logger = PushOptInMainActivity.logger;
                yield PublishSubject.create();
            }
            // Kinds 2 and 17 make the same r_2.A call with Boolean.FALSE and e0_2.e and differ
            // only in the kind number that selects them.
            case 2 -> r_2.A(Boolean.FALSE, e0_2.e);
            case 3 -> {
                Logger logger = ExpandedPlaybarActivity.logger;
                yield io.reactivex.rxjava3.subjects.PublishSubject.create();
            }
            case 4 -> {
                PlaylistDetailFragment.Companion companion = PlaylistDetailFragment.Companion;
                yield io.reactivex.rxjava3.subjects.PublishSubject.create();
            }
            case 5 -> io.reactivex.rxjava3.subjects.PublishSubject.create();
            case 6 -> {
                PodcastEpisodeFragment.Companion companion = PodcastEpisodeFragment.Companion;
                yield io.reactivex.rxjava3.subjects.PublishSubject.create();
            }
            // Kinds 7, 8, 10 to 16 and 18 to 26 return the shared Unit.INSTANCE and create
            // nothing.
            case 7 -> {
                PodcastEpisodeFragment.Companion companion = PodcastEpisodeFragment.Companion;
                yield Unit.INSTANCE;
            }
            case 8 -> {
                PodcastEpisodeFragment.Companion companion = PodcastEpisodeFragment.Companion;
                yield Unit.INSTANCE;
            }
            case 9 -> {
                PodcastEpisodeFragment.Companion companion = PodcastEpisodeFragment.Companion;
                yield io.reactivex.rxjava3.subjects.PublishSubject.create();
            }
            case 10 -> {
                ShowDetailFragment.Companion companion = ShowDetailFragment.Companion;
                yield Unit.INSTANCE;
            }
            case 11 -> {
                ShowDetailFragment.Companion companion = ShowDetailFragment.Companion;
                yield Unit.INSTANCE;
            }
            case 12 -> {
                AdditionalLink additionalLink = StackBlockContentKt.additionalLink;
                yield Unit.INSTANCE;
            }
            case 13 -> Unit.INSTANCE;
            case 14 -> Unit.INSTANCE;
            case 15 -> Unit.INSTANCE;
            case 16 -> Unit.INSTANCE;
            case 17 -> r_2.A(Boolean.FALSE, e0_2.e);
            case 18 -> Unit.INSTANCE;
            case 19 -> Unit.INSTANCE;
            case 20 -> Unit.INSTANCE;
            case 21 -> Unit.INSTANCE;
            case 22 -> Unit.INSTANCE;
            case 23 -> Unit.INSTANCE;
            case 24 -> Unit.INSTANCE;
            case 25 -> Unit.INSTANCE;
            case 26 -> Unit.INSTANCE;
            case 27 -> {
                Logger logger = AccountSettingsWidgetAdapter.logger;
                // Kind 27 seeds its BehaviorSubject with 1, so a new subscriber receives 1 at once
                // until another value is pushed; the default branch does the same for any kind not
                // listed, such as 29.
                yield BehaviorSubject.createDefault(1);
            }
            case 28 -> {
                Logger logger = AccountSettingsWidgetAdapter.logger;
                // Kind 28 returns a PublishSubject, which replays nothing, so subscribers see only
                // values emitted after they subscribe.
                yield io.reactivex.rxjava3.subjects.PublishSubject.create();
            }
            default -> {
                Logger logger = SignOutWidgetAdapter.logger;
                yield BehaviorSubject.createDefault(1);
            }
        };
    }
}
