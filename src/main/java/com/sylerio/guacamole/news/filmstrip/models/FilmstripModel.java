package com.sylerio.guacamole.news.filmstrip.models;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.data.news.NewsItemDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Value;

/**
 * <p>
 * A filmstrip row built from a {@link NewsItemDTO}.
 * </p>
 */

@Value
@AllArgsConstructor
public class FilmstripModel {
    private final NewsItemDTO original;
    private final String heading;
    private final List<NewsContentItemDTO> content;
    private final boolean hasMore;
}
