package com.sylerio.guacamole.main.views;

import com.global.guacamole.mvp.IView;

/**
 * The app's first screen, while MainPresenter prepares what every brand needs.
 */
public interface IMainView extends IView {
}
