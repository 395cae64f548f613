/*
 * Checks which episodes the listen again model offers and how it builds each one's file URL and
 * duration. The model is built through its generated factory and members injector, with a proxied
 * localization model and an API lambda. The model helper parses the listen_again feature JSON into
 * localization details that every localization call returns. The API always answers with three
 * episodes: two air at AIRED and one an hour later, and the third has no audio file. Each test
 * asks through getAllEpisodes or getEpisode and blocks for the first emission.
 */
package com.sylerio.guacamole.listenagain.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.global.guacamole.data.listenagain.ListenAgainApi;
import com.global.guacamole.data.listenagain.ListenAgainAssetFileDTO;
import com.global.guacamole.data.listenagain.ListenAgainAudioAssetDTO;
import com.global.guacamole.data.listenagain.ListenAgainEpisodeDTO;
import com.global.guacamole.data.listenagain.ListenAgainEpisodesDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.schedule.models.EpisodeImageUrl;
import com.google.gson.Gson;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The episodes the listen again service offers for a station, as the schedule asks for them.
 */
public class ListenAgainModelTest {
    private static final Date AIRED = new Date(1500000000000L);
    private static final EpisodeImageUrl IMAGE = new EpisodeImageUrl("square", "wide");

    /**
     * The proxy answers every ILocalizationModel method, whatever its name or arguments, with one
     * emission of the same details. The model therefore sees the given listen_again settings
     * however it asks for them.
     */
    private static ListenAgainModel model(String listenAgain) {
        final LocalizationDetailsDTO details = new Gson().fromJson("{\"features\": {\"listen_again\": " + listenAgain + "}}", LocalizationDetailsDTO.class);
        final ILocalizationModel localization = (ILocalizationModel) Proxy.newProxyInstance(ILocalizationModel.class.getClassLoader(),
                new Class[]{ILocalizationModel.class}, (proxy, method, args) -> rx.Observable.just(details));
        // The station id, start and end are ignored, so the same three episodes come back for any
        // window and only the model's own filtering decides what is offered. e2 airs 3600000 ms
        // (one hour) after AIRED, and e3 shares AIRED but has no file.
        final ListenAgainApi api = (stationId, start, end) -> rx.Observable.just(new ListenAgainEpisodesDTO(Arrays.asList(
                episode("e1", AIRED, true), episode("e2", new Date(AIRED.getTime() + 3600000), true), episode("e3", AIRED, false))));
        return ListenAgainModel_Factory.create(ListenAgainModel_MembersInjector.create(() -> localization,
                () -> io.reactivex.Observable.just(api), () -> Brand.CAPITAL)).get();
    }

    /**
     * With hasFile false the audio asset holds a null file. Otherwise the filename is the id plus
     * ".mp3", e.g. "e1.mp3".
     */
    private static ListenAgainEpisodeDTO episode(String id, Date aired, boolean hasFile) {
        return ListenAgainEpisodeDTO.builder().id(id).showId("s1").scheduleShowId(12).airedStartDate(aired).title("Breakfast")
                .audioAsset(new ListenAgainAudioAssetDTO(hasFile ? ListenAgainAssetFileDTO.builder().filename(id + ".mp3")
                        .duration("01:30:00").lengthInBytes(2000).build() : null))
                .build();
    }

    @Test
    public void onlyTheAskedAiringsWithAnAudioFileAreOfferedFromTheFileServer() {
        // The window runs from AIRED to now, and only AIRED has an image entry. Of the three
        // episodes only e1 is expected: e2 has no image for its airing and e3 has no file.
        final List<ListenAgainEpisode> episodes = model("{\"enabled\": true, \"stationid\": \"capital\", \"file_server_url\": \"https://files.example/\"}")
                .getAllEpisodes(AIRED, new Date(), Collections.singletonMap(AIRED, IMAGE)).blockingFirst();

        assertEquals(1, episodes.size());
        final ListenAgainEpisode episode = episodes.get(0);
        assertEquals("e1", episode.getId());
        // The expected URL is the file_server_url directly followed by the filename, with no
        // separator added between them.
        assertEquals("https://files.example/e1.mp3", episode.getFileUrl());
        // The "01:30:00" duration is expected in milliseconds: 90 minutes times 60000 gives
        // 5400000.
        assertEquals(5400000, episode.getDuration());
        assertEquals(IMAGE, episode.getEpisodeImageUrl());
        assertEquals(Brand.CAPITAL, episode.getBrand());
    }

    @Test
    public void nothingIsOfferedWhenListenAgainIsOffOrHasNoFileServer() {
        // With enabled false the list is empty, even though a station id and a file server URL are
        // set.
        assertEquals(Collections.emptyList(), model("{\"enabled\": false, \"stationid\": \"capital\", \"file_server_url\": \"https://files.example/\"}")
                .getAllEpisodes(AIRED, new Date(), Collections.singletonMap(AIRED, IMAGE)).blockingFirst());
        // Listen again is on here but file_server_url is empty, and the single-episode query must
        // emit an empty Optional.
        assertFalse(model("{\"enabled\": true, \"stationid\": \"capital\", \"file_server_url\": \"\"}")
                .getEpisode(AIRED, new Date(), IMAGE).blockingFirst().isPresent());
    }
}
