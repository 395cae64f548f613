package com.global.guacamole.data.services;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * One legal page: its title and address.
 */
@Value
@NonFinal
@AllArgsConstructor
public class LegalLinkDTO implements Serializable {
    private final String title;
    private final String url;
}
