/*
 * A LocalizationModel with nothing added, built by Dagger under BrandBackgroundScope so the scope
 * shares one instance.
 */
package com.sylerio.guacamole.localization.models;

import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.models.localization.LocalizationModel;

import javax.inject.Inject;

@BrandBackgroundScope
public class BackgroundLocalizationModel extends LocalizationModel implements ILocalizationModel {

  /**
   * Empty constructor; the inherited dependencies arrive afterwards through member injection.
   */
  @Inject
  BackgroundLocalizationModel() {

  }
}
