/*
 * Playlist reply whose tracks Gson reads from "items". It is also nested inside station entries
 * and message data.
 */
package com.global.guacamole.data.myradio.response;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MyRadioPlaylistDTO extends MyRadioResponseDTO {
    @SerializedName("items") private List<MyRadioTrackDTO> items;
}
