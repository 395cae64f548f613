package com.global.guacamole.schedule.models;

import java.io.Serializable;

import lombok.Value;

/**
 * The image asset ids of an episode: its show's image and the wide one.
 */
@Value
public class EpisodeImageUrl implements Serializable {
    String imageId;
    String wideImageId;
}
