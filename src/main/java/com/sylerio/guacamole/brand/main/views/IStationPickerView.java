/*
 * Contract for the station picker screen: listeners are registered through IListenableView, a list
 * of station DTOs is pushed in, and full-screen errors can be shown.
 */
package com.sylerio.guacamole.brand.main.views;

import com.global.guacamole.data.services.BrandServiceDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.error.IFullscreenErrorView;

import java.util.List;

public interface IStationPickerView extends IListenableView<StationPickerViewListener>, IFullscreenErrorView {

    void showStationMainScreen(Brand station);

    void setStationPickerData(List<BrandServiceDTO> brandServiceDTOs);
}
