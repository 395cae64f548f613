/*
 * Holds the resume-time ad tech alias, defaulting to an empty string.
 */
package com.global.guacamole.data.services;

import lombok.Data;

@Data
public class AdTechResumeConfigDTO {
    private final String alias;

    public AdTechResumeConfigDTO() {
        alias = "";
    }
}
