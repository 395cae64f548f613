/*
 * Integration test that runs the content server as a separate Java process on a free local port,
 * waits until it accepts connections, and builds a Retrofit HeraldApi client against it. The tests
 * then read services by id and by parent, and check that an unknown id gives HTTP 404.
 */
package com.global.guacamole.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.global.guacamole.data.mood.MoodServiceWithIdDTO;
import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.ServiceDTO;
import com.global.guacamole.models.brand.Brand;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The content server stand-in (stubs/server), started as the README starts it, answers the Herald
 * API by id and by parent, and the addresses it hands out lead back to it.
 */
public class ContentServerTest {
    private static Process sServer;
    private static String sBaseUrl;
    private static HeraldApi sHeraldApi;

    @BeforeClass
    public static void startServer() throws Exception {
        // Binding port 0 gets a port that is free at that moment. The socket is closed and the
        // number is handed to the server.
        final int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Runs the single-file server source with this JVM's own java binary. Output is discarded,
        // so a server failure shows up only as the connection loop below giving up.
        sServer = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/ContentServer.java", String.valueOf(port), "stubs/server/data")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start();
        // Tries to connect every 200 ms for up to 60 s; a successful connection means the server
        // is listening. The last connect error is rethrown if the process has died or the deadline
        // has passed.
        for (long giveUp = System.currentTimeMillis() + 60_000; ; Thread.sleep(200)) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                break;
            } catch (java.io.IOException e) {
                if (!sServer.isAlive() || System.currentTimeMillis() > giveUp) throw e;
            }
        }
        sBaseUrl = "http://localhost:" + port + "/";
        // Built once for all tests. The RxJava adapter makes each call return an Observable, which
        // the tests read with toBlocking().
        sHeraldApi = new Retrofit.Builder().baseUrl(sBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(HeraldApi.class);
    }

    @AfterClass
    public static void stopServer() {
        sServer.destroy();
    }

    @Test
    public void aServiceById_isThatLocalizationWithAddressesOnThisServer() {
        final FeatureListDTO features = sHeraldApi.localization(Brand.CAPITAL.defaultId).toBlocking().first().getFeatures();

        assertEquals("capital_london", features.getListenAgain().getStationId());
        // The schedule URL starts with this run's base URL, so the links the server hands out
        // point back to the port chosen at run time.
        assertEquals(sBaseUrl + "schedule/?stationId=capital_london", features.getSchedule().getUrl());
        assertEquals("chill_hits", sHeraldApi.moodStation(141).toBlocking().first().getStation().getName());
    }

    @Test
    public void servicesByParent_areTheServicesUnderIt() {
        final List<Integer> localizations = new ArrayList<>();
        for (ServiceDTO service : sHeraldApi.services(10).toBlocking().first().getServices()) {
            localizations.add(service.getId());
        }
        // List equality checks order, so the services must come back as 27 and then 28.
        assertEquals(List.of(27, 28), localizations);

        // The moods hold their groups and, under those, the mood stations.
        final List<String> moods = new ArrayList<>();
        for (MoodServiceWithIdDTO mood : sHeraldApi.moods().toBlocking().first().getServices()) {
            moods.add(mood.getId() + "<" + mood.getParent() + " " + mood.getType());
        }
        // Each entry reads as id, parent and type: groups 140 and 142 sit under 139, and stations
        // 141 and 143 sit under those groups.
        assertEquals(List.of("140<139 group", "141<140 service", "142<139 group", "143<142 service"), moods);
    }

    @Test
    public void anUnknownId_isNotFound() {
        try {
            // With the RxJava adapter, a non-2xx response is emitted as an HttpException, which
            // toBlocking rethrows; reaching fail() means the server answered with success.
            sHeraldApi.localization(999).toBlocking().first();
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }
}
