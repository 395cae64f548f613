package com.global.guacamole.data.tracks;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * The track API, at the address a station's radio feature names.
 */
public interface TrackApi {
    @GET("{id}")
    Observable<TrackDetailsDTO> getTrackDetails(@Path("id") String trackId);
}
