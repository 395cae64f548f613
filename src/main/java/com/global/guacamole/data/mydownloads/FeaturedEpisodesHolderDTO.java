/*
 * Holds the featured-episode list that Gson reads from the JSON "Shows" array; Lombok makes it an
 * immutable value with a builder.
 */
package com.global.guacamole.data.mydownloads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * DTO for the list of recommended episodes.
 */
@Value
@NonFinal
@AllArgsConstructor
@Builder
public class FeaturedEpisodesHolderDTO {
    @SerializedName("Shows") List<FeaturedEpisodeDTO> episodes;
}
