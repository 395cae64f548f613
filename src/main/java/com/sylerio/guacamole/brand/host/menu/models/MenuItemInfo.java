/*
 * An icon and label pair for one menu entry. Lombok @Data generates the constructor and getters
 * for these final fields.
 */
package com.sylerio.guacamole.brand.host.menu.models;

import lombok.Data;

@Data
public class MenuItemInfo {
    private final String icon;
    private final String label;

}
