/*
 * The station's list of legal pages.
 */
package com.global.guacamole.data.services;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@AllArgsConstructor
public class LegalLinksFeatureDTO implements Serializable {
    private final List<LegalLinkDTO> links;

    /**
     * Gson uses this no-args constructor, so when "links" is missing the list is empty rather than
     * null; that empty list is immutable.
     */
    LegalLinksFeatureDTO() {
        links = Collections.emptyList();
    }
}
