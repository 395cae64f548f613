/*
 * Dagger subcomponent of the main component that serves the foreground UI. Activities, fragments
 * and behaviors call the matching inject method to have their @Inject members filled from
 * ForegroundModule and AudioForegroundModule. ForegroundScope bindings are shared for as long as
 * one component instance lives. It also creates the brand and mood subcomponents, which inherit
 * these bindings. InjectorProvider keeps one instance and builds brand components from it.
 */
package com.sylerio.guacamole.injection.components;

import com.sylerio.guacamole.behavioral.activity.behaviors.FeedbackBehavior;
import com.sylerio.guacamole.brand.main.views.StationPickerFragment;
import com.sylerio.guacamole.carmode.main.views.CarModeFragment;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule;
import com.sylerio.guacamole.injection.modules.BrandAudioForegroundModule;
import com.sylerio.guacamole.injection.modules.BrandModule;
import com.sylerio.guacamole.injection.modules.ForegroundModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.main.views.MainActivity;
import com.sylerio.guacamole.messages.MessageBehaviour;
import com.sylerio.guacamole.mood.injection.MoodForegroundComponent;
import com.sylerio.guacamole.mood.injection.MoodForegroundModule;
import com.sylerio.guacamole.mood.views.MoodSelectionFragment;
import com.sylerio.guacamole.mood.views.MoodStationSelectionActivity;
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsFragment;
import com.sylerio.guacamole.playback.playbar.views.PlaybarContainerHelper;
import com.sylerio.guacamole.settings.views.SettingsActivity;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.signin.behaviors.SignOutBehavior;
import com.sylerio.guacamole.signin.views.SignInActivity;
import com.sylerio.guacamole.signin.views.SignInGateFragment;
import com.sylerio.guacamole.signin.views.SignInRequireEmailFragment;
import com.sylerio.guacamole.signin.views.SignInWithEmailFragment;
import com.sylerio.guacamole.utils.color.pickers.DarkenVibrantColorPicker;

import dagger.Subcomponent;

/**
 * Objects bound in ForegroundScope are created once per ForegroundComponent instance. Every class
 * injected through that instance shares them.
 */
@ForegroundScope
@Subcomponent(modules = { ForegroundModule.class, AudioForegroundModule.class })
public interface ForegroundComponent {
    // Each inject overload fills only the members of its declared parameter type. A subclass
    // passed here gets only the fields that type declares.
    void inject(MainActivity mainActivity);
    void inject(MyDownloadsFragment myDownloadsFragment);
    void inject(StationPickerFragment stationPickerFragment);
    void inject(CarModeFragment carModeFragment);
    void inject(FeedbackBehavior feedbackBehavior);
    void inject(PlaybarContainerHelper playbarContainerHelper);
    void inject(SignInBehavior signInBehavior);
    void inject(SignOutBehavior signOutBehavior);
    void inject(MessageBehaviour messageBehaviour);
    void inject(SignInActivity signInActivity);
    void inject(SignInGateFragment signInGateFragment);
    void inject(SignInWithEmailFragment signInWithEmailFragment);
    void inject(SignInRequireEmailFragment signInRequireEmailFragment);

    void inject(MoodSelectionFragment moodSelectionFragment);
    void inject(MoodStationSelectionActivity moodStationSelectionActivity);


    void inject(SettingsActivity settingsActivity);
    void inject(DarkenVibrantColorPicker darkenVibrantColorPicker);

    // Each call returns a new BrandComponent, which is why InjectorProvider caches the result per
    // Brand.
    BrandComponent createBrandComponent(BrandModule brandModule,
                                        NetworkBrandModule networkBrandModule,
                                        BrandAudioForegroundModule brandAudioForegroundModule);
    // Takes only the mood module. The child component also sees every binding of this component.
    MoodForegroundComponent createMoodForegroundComponent(MoodForegroundModule moodForegroundModule);
}
