/*
 * Gson enum mapping three menu icons to their JSON string keys.
 */
package com.global.guacamole.data.menu;

import com.google.gson.annotations.SerializedName;

public enum MenuIcon {
   @SerializedName("station_selector") STATIONS,
   @SerializedName("mood") MUSIC_NOTE,
   @SerializedName("listen_again2") DOWNLOAD
}
