/*
 * Supplies default values and starting objects for several screens and form parts through one
 * Function0, and the integer kind picks what invoke returns. Each call builds a new result
 * wherever it creates something, such as a PublishSubject or a font family, so a caller that needs
 * one shared instance must keep the first result. Kinds 28 and above never return a value: they
 * throw IllegalStateException with messages naming DesignSystemTheme as the expected source of
 * LocalShadows and LocalRadius.
 */
package com.global.catchup.views.episodedetail;

import C0.t_2;
import C0.y_2;

import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.text.font.Font;

import com.global.catchup.R;
import com.global.catchup.views.schedule.ScheduleFragment;
import com.global.catchup.views.scheduleday.ScheduleDayFragment;
import com.global.catchup.views.settings.CatchUpSettingsActivity;
import com.global.core.view.FormElement;
import com.global.design_system.theme.DesignSystemTypography;
import com.global.design_system.theme.Fonts;
import com.global.design_system.theme.ThemeKt;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.collections.q_2;
import kotlin.jvm.functions.Function0;

/**
 * Shared provider whose {@code kind} selects which default value or lazy initializer it supplies.
 */
public final class EpisodeDetailProvider implements Function0 {
    /**
     * Set once per instance: values 0 to 27 return a value, and every other value, negatives
     * included, reaches a branch that throws.
     */
    public final int kind;

    public EpisodeDetailProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CatchUpEpisodeFragment.Companion companion = CatchUpEpisodeFragment.Companion;
                // Cases 0, 2 and 3 create RxJava 3 subjects for the episode, schedule and
                // schedule-day screens, while case 4 uses the older io.reactivex package, so
                // whoever subscribes to that one must use that version's types.
                return PublishSubject.create();
            case 1:
                CatchUpEpisodeFragment.Companion companion2 = CatchUpEpisodeFragment.Companion;
                // Kinds 1, 5, 6 and 13 to 26 return Unit and do nothing else, so their result
                // carries no information.
                return Unit.INSTANCE;
            case 2:
                ScheduleFragment.Companion companion3 = ScheduleFragment.Companion;
                return PublishSubject.create();
            case 3:
                ScheduleDayFragment.Companion companion4 = ScheduleDayFragment.Companion;
                return PublishSubject.create();
            case 4:
                int i = CatchUpSettingsActivity.$stable;
                return io.reactivex.subjects.PublishSubject.create();
            case 5:
                FormElement.Companion companion5 = FormElement.Companion;
                return Unit.INSTANCE;
            case 6:
                FormElement.Companion companion6 = FormElement.Companion;
                return Unit.INSTANCE;
            case 7:
                FormElement.Companion companion7 = FormElement.Companion;
                // Kinds 7 and 9 return an empty string and kinds 8 and 10 return true; reading the
                // FormElement companion in kinds 7 and 8 does not change what they return.
                return "";
            case 8:
                FormElement.Companion companion8 = FormElement.Companion;
                return Boolean.TRUE;
            case 9:
                return "";
            case 10:
                return Boolean.TRUE;
            case 11:
                // Kinds 11 and 12 pass an empty string or false, each with the same e0_2.e
                // argument, to r_2.A and return what it builds.
                return r_2.A("", e0_2.e);
            case 12:
                return r_2.A(Boolean.FALSE, e0_2.e);
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                DesignSystemTypography.LBC.System system = DesignSystemTypography.LBC.System.INSTANCE;
                androidx.compose.ui.text.font.k_2.b.getClass();
                androidx.compose.ui.text.font.k_2 weight = androidx.compose.ui.text.font.k_2.g;
                t_2.b.getClass();
                C0.r_2.a.getClass();
                // A one-element array holding the merriweather_bold font resource at the weight
                // read from k_2.g; the other constructor arguments are passed as they stand.
                Font[] fontArray = {new androidx.compose.ui.text.font.o_2(R.font.merriweather_bold, weight, 0, new y_2(), 0, null)};
                // The array goes through q_2.c and is wrapped in C0.o_2, so each call builds a new
                // object around the same font resource.
                return new C0.o_2(q_2.c(fontArray));
            case 28:
                Fonts fonts = ThemeKt.fonts;
                // Kind 28 throws for missing shadows and any kind above 28 throws for missing
                // radius, so neither branch ever yields a value.
                throw new IllegalStateException("LocalShadows not provided, use DesignSystemTheme");
            default:
                Fonts fonts2 = ThemeKt.fonts;
                throw new IllegalStateException("LocalRadius not provided, use DesignSystemTheme");
        }
    }
}
