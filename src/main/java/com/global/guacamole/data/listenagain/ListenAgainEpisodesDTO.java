/*
 * Gson root of the listen-again response, holding the Episodes array as a list.
 */
package com.global.guacamole.data.listenagain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ListenAgainEpisodesDTO {
    @SerializedName("Episodes")
    private final List<ListenAgainEpisodeDTO> episodes;
}
