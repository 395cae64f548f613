/*
 * Operations a presenter calls to drive the brand settings screen. Listener registration for user
 * actions comes from IListenableView.
 */
package com.sylerio.guacamole.settings.views;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IListenableView;

public interface IBrandSettingsView extends IListenableView<BrandSettingsViewListener> {
    void setPushNotificationSetting(final Boolean enabled);
    void openChangeBrandActivity(final Brand brand);
    void setChangeBrandVisibility(final boolean visible);
}
