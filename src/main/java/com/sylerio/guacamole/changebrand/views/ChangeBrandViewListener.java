/*
 * Callback for a tapped brand row; it receives that row's DTO.
 */
package com.sylerio.guacamole.changebrand.views;

import com.global.guacamole.data.services.BrandServiceDTO;

public interface ChangeBrandViewListener {
    void onBrandClicked(BrandServiceDTO brandDTO);
}
