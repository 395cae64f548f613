/*
 * Contract for a settings screen with one metered-download toggle and its listeners.
 */
package com.sylerio.guacamole.settings.views;

import com.global.guacamole.mvp.IListenableView;

public interface ISettingsView extends IListenableView<SettingsViewListener> {

    void setDownloadOverMeteredNetwork(final Boolean enabled);

}
