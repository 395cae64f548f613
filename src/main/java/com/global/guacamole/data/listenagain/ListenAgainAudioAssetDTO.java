/*
 * Gson wrapper for one asset file; the no-argument constructor means a response without AssetFile
 * still yields a non-null empty ListenAgainAssetFileDTO.
 */
package com.global.guacamole.data.listenagain;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
public class ListenAgainAudioAssetDTO {
    @SerializedName("AssetFile")
    private final ListenAgainAssetFileDTO assetFile;

    public ListenAgainAudioAssetDTO() {
        assetFile = new ListenAgainAssetFileDTO();
    }
}
