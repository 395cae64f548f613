/*
 * Video metadata that Gson reads from JSON; Lombok @Data supplies the accessors, and the
 * hand-written type getter replaces the generated one.
 */
package com.global.guacamole.data.news;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VideoContentDTO {

    private String id;

    private VideoType type;

    @SerializedName("aspect_width")
    private int aspectWidth;

    @SerializedName("aspect_height")
    private int aspectHeight;

    public VideoType getType() {
        // An absent or unmatched type becomes NONE, so callers never get null.
        return type == null ? VideoType.NONE : type;
    }
}
