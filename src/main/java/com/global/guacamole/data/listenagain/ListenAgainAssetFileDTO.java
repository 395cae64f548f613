/*
 * Gson-mapped audio file details with Lombok accessors and builder; Gson calls the no-argument
 * constructor first, so fields absent from the JSON keep empty strings and zero length.
 */
package com.global.guacamole.data.listenagain;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
public class ListenAgainAssetFileDTO {
    @SerializedName("FileName")
    private final String filename;
    @SerializedName("Duration")
    private final String duration;
    @SerializedName("CreatedDate")
    private final Date createdDate;
    @SerializedName("LengthInBytes")
    private final long lengthInBytes;

    public ListenAgainAssetFileDTO() {
        filename = "";
        duration = "";
        // Date has no empty default, so a missing CreatedDate stays null.
        createdDate = null;
        lengthInBytes = 0;
    }
}
