/*
 * A listener type with no callbacks, used as the listener type of IFilmstripsView.
 */
package com.sylerio.guacamole.news.filmstrip.views;

public interface FilmstripsViewListener {
}
