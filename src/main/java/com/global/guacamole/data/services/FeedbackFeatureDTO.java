package com.global.guacamole.data.services;

import lombok.Data;

/**
 * Where the feedback e-mail goes, and its subject.
 */
@Data
public class FeedbackFeatureDTO {
    private String email;
    private String subject;
}
