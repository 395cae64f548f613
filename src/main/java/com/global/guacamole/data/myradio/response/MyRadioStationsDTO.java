/*
 * Reply to the stations call: the stations for the requested name, each with an int id and a
 * playlist.
 */
package com.global.guacamole.data.myradio.response;

import com.global.guacamole.data.myradio.types.MyRadioStationDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MyRadioStationsDTO extends MyRadioResponseDTO {
    @SerializedName("stations") private List<MyRadioStationDTO> stations;
}
