/*
 * On each invoke call, builds the value for the type fixed at construction: PublishSubjects, an
 * ExoPlayerProvider, AudioAttributes, DateUtils time values, Unit, or results of static library
 * calls. Nothing is cached, because the only state is the int, so two invoke calls on one instance
 * give two separate objects wherever a case creates one.
 */
package com.global.user.settings;

import android.media.AudioAttributes;

import com.global.guacamole.utils.DateUtils;
import com.global.user.views.signin.AdditionalDataFragment;
import com.global.user.views.signin.CreateAccountTabFragment;
import com.global.user.views.signin.TooltipsActivity;
import com.global.videos.ui.block_view_player.BlockVideoPlayerKt;
import com.global.videos.ui.block_view_player.ExoPlayerProvider;
import com.global.weather_settings.search.ui.view.SearchLocationFragment;
import com.global.weather_settings.settings.ui.view.WeatherSettingsFragment;
import com.lorrefen.mobile_core.Coordinator;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Creates one of several lazily provided values, chosen by type.
public final class DependencyFactory implements Function0<Object> {
    public final int type;

    public DependencyFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Any type without its own case, including negatives and values above 28, ends up
            // here, not in the type 0 path.
            default: {
                return com.braze.triggers.utils.c_2.b();
            }
            case 28: {
                return com.braze.triggers.managers.g_2.b();
            }
            case 27: {
                return com.braze.triggers.managers.f_2.g();
            }
            case 26: {
                return com.braze.triggers.managers.f_2.h();
            }
            case 25: {
                return com.braze.triggers.managers.f_2.b();
            }
            case 24: {
                return com.braze.triggers.managers.f_2.j();
            }
            case 23: {
                return com.braze.triggers.managers.f_2.f();
            }
            case 22: {
                return com.braze.triggers.managers.f_2.d();
            }
            case 21: {
                return com.braze.triggers.managers.f_2.c();
            }
            case 20: {
                return com.braze.triggers.managers.c_2.a();
            }
            case 19: {
                return com.braze.triggers.managers.a_2.a();
            }
            case 18: {
                // Types 17 and 18 both return the shared Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 17: {
                return Unit.INSTANCE;
            }
            case 16: {
                return com.braze.triggers.config.c_2.b();
            }
            case 15: {
                return com.braze.triggers.config.b.b();
            }
            // Types 12 to 14 create subjects from the io.reactivex.subjects package, while types
            // 0, 3 and 4 use the imported io.reactivex.rxjava3 PublishSubject, so a caller must
            // expect the type its case returns.
            case 14: {
                // The $stable value read here is discarded; only the new subject is returned.
                int stable = TooltipsActivity.$stable;
                return io.reactivex.subjects.PublishSubject.create();
            }
            case 13: {
                // Reading the static Companion field initialises the fragment class if needed;
                // nothing from getClass is used.
                CreateAccountTabFragment.Companion.getClass();
                return io.reactivex.subjects.PublishSubject.create();
            }
            case 12: {
                AdditionalDataFragment.Companion.getClass();
                return io.reactivex.subjects.PublishSubject.create();
            }
            case 11: {
                return com.braze.triggers.actions.f_2.b();
            }
            case 10: {
                return com.braze.triggers.actions.c_2.b();
            }
            case 9: {
                return com.braze.triggers.actions.c_2.d();
            }
            case 8: {
                return com.braze.triggers.actions.c_2.c();
            }
            case 7: {
                // DateUtils is asked again on each call, so the result depends on when invoke
                // runs, with an offset of 15 minutes here and 0 for type 6.
                return DateUtils.getNowAdded(15L, TimeUnit.MINUTES);
            }
            case 6: {
                return DateUtils.getNowAdded(0L, TimeUnit.MINUTES);
            }
            case 5: {
                return Coordinator.a();
            }
            case 4: {
                WeatherSettingsFragment.Companion.getClass();
                return PublishSubject.create();
            }
            case 3: {
                SearchLocationFragment.Companion.getClass();
                return PublishSubject.create();
            }
            case 2: {
                // A new AudioAttributes is built on each call with the given content type and
                // usage values.
                return new AudioAttributes.Builder().setContentType(3).setUsage(1).build();
            }
            case 1: {
                // A fresh ExoPlayerProvider is created with no arguments and is not shared between
                // calls.
                BlockVideoPlayerKt.LocalExoPlayerProvider.getClass();
                return new ExoPlayerProvider();
            }
            // Type 0 has no statements of its own, so it falls out of the switch to the subject
            // created below.
            case 0: 
        }
        SignOutWidgetAdapter.logger.getClass();
        return PublishSubject.create();
    }
}
