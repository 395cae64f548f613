/*
 * Video host kinds; NONE has no lowercase JSON name and is the null fallback.
 */
package com.global.guacamole.data.news;

import com.google.gson.annotations.SerializedName;

public enum VideoType {
    @SerializedName("youtube")
    YOUTUBE,
    @SerializedName("ooyala")
    OOYALA,
    NONE
}
