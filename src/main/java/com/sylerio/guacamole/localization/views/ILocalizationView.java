package com.sylerio.guacamole.localization.views;

import com.global.guacamole.data.services.LocalizedStationDTO;
import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.error.IFullscreenErrorView;

import java.util.List;

/**
 * Lists the brand's local stations and marks the one currently chosen.
 */
public interface ILocalizationView extends IListenableView<LocalizationViewListener>, IFullscreenErrorView {

    void displayAvailableLocalizations(List<LocalizedStationDTO> localizations);

    void setCurrentLocalization(int id);
}
