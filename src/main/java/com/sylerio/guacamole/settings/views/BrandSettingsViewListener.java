/*
 * Receives user actions from the brand settings view: notification switch changes and change-brand
 * taps.
 */
package com.sylerio.guacamole.settings.views;

public interface BrandSettingsViewListener {
    void onPushNotificationSettingChanged(final boolean enabled);
    void onChangeBrandClicked();
}
