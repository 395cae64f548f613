package com.global.guacamole.data.menu;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Menu entry described by a {@link MenuIcon} and a label.
 */
@Data
@AllArgsConstructor
public class MenuItemDTO {

   private final MenuIcon icon;
   private final String label;

}
