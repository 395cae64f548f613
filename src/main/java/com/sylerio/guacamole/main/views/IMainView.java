package com.sylerio.guacamole.main.views;

import com.global.guacamole.data.menu.MenuItemDTO;
import com.global.guacamole.mvp.IView;

import java.util.List;

/**
 * The app's start: it waits for the global configuration, then shows the home.
 */
public interface IMainView extends IView {

    /**
     * The home is the default brand's screen in a single-brand app, otherwise the station picker
     * and the sections that the global configuration's menu names.
     */
    void showHome(List<MenuItemDTO> menu);
}
