package com.sylerio.guacamole.main.views;

import com.global.guacamole.mvp.IView;

/**
 * The app's start: it waits for the global configuration, then shows the home.
 */
public interface IMainView extends IView {

    /**
     * The home is the default brand's screen in a single-brand app, the station picker otherwise.
     */
    void showHome();
}
