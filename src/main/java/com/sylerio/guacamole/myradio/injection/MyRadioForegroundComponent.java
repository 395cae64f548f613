/*
 * Dagger subcomponent, scoped to MyRadioForegroundScope and built from MyRadioForegroundModule,
 * that injects the My Radio fragment and the playbar fragment. Scoped bindings are shared by both
 * fragments for as long as the component instance lives.
 */
package com.sylerio.guacamole.myradio.injection;

import com.global.guacamole.playback.myradio.injection.MyRadioForegroundScope;
import com.sylerio.guacamole.myradio.views.MyRadioFragment;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment;

import dagger.Subcomponent;

@MyRadioForegroundScope
@Subcomponent(modules = {
        MyRadioForegroundModule.class
})
public interface MyRadioForegroundComponent {
    void inject(MyRadioFragment myRadioFragment);
    void inject(PlaybarFragment playbarFragment);
}
