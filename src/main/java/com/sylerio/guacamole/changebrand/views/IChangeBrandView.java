/*
 * View contract that adds setBrands, which supplies the list to display, to listener registration
 * and the fullscreen error callbacks.
 */
package com.sylerio.guacamole.changebrand.views;

import com.global.guacamole.data.services.BrandServiceDTO;
import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.error.IFullscreenErrorView;

import java.util.List;

public interface IChangeBrandView extends IListenableView<ChangeBrandViewListener>, IFullscreenErrorView {
    void setBrands(List<BrandServiceDTO> brandServiceDTOS);
}
