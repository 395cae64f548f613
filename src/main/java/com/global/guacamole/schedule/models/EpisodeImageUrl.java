package com.global.guacamole.schedule.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * The square and wide images of an episode, as the schedule names them.
 */
@Value
@NonFinal
@AllArgsConstructor
public class EpisodeImageUrl implements Serializable {
    String mImageId;
    String mWideImageId;
}
