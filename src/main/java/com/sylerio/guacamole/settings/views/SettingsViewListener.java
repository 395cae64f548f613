/*
 * Receives the new metered-network download choice each time the switch's checked state changes.
 */
package com.sylerio.guacamole.settings.views;

public interface SettingsViewListener {
    void onDownloadOverMeteredNetworkSettingChanged(final boolean enabled);
}
