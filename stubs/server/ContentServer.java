/*
 * Stand-in for the app's content servers: the Herald services and global config, news, listen
 * again, featured episodes, schedule, track details, My Radio, the audio streams and files, the web
 * pages (as news articles too, to the news API) and the accounts made on the register page. It is
 * a small local HTTP server for runs and tests on this machine, not the real service. It answers
 * the app's Retrofit APIs from the JSON files in DATA_DIR, by what each request asks (path, ids,
 * query), and listens on the loopback address only.
 *
 *     java stubs/server/ContentServer.java PORT DATA_DIR
 *
 * "{{base}}" in a data file stands for this server's address as the client named it
 * (http:// + the request's Host header), so the URLs it hands out lead back here.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentServer {

    /** The news feed shows this many items of a block; the rest come page by page. */
    static final int NEWS_PAGE_SIZE = 3;
    /** A My Radio station comes with this many playlist items; the app asks for more as it plays. */
    static final int PLAYLIST_START = 3;
    /** The item id the app holds while no track is queued or playing, so items start after it. */
    static final int NO_TRACK = 1;
    /** Live streams: audio bytes between two metadata blocks; streams and files: the nominal rate (128 kbit/s). */
    static final int ICY_INTERVAL = 16000, STREAM_BYTES_PER_SECOND = 16000;
    /** The items a My Radio message brings are numbered apart from the playlist's: this plus the track id. */
    static final int MESSAGE_ITEMS = 1_000_000;
    /** My Radio codes: an unknown session, an unknown hash (see MyRadioAuthenticationModel). */
    static final int NO_SESSION = 100, UNKNOWN_HASH = 1003;

    final Path mData;
    final Set<String> mSessions = ConcurrentHashMap.newKeySet();
    final Set<String> mHashes = ConcurrentHashMap.newKeySet();
    /** The My Radio station each session picked, until its first poll after that. */
    final Map<String, Object> mStationBySession = new ConcurrentHashMap<>();
    /** The accounts registered on the register page: passwords by email. */
    final Map<String, String> mPasswords = new ConcurrentHashMap<>();
    HttpServer mServer;

    ContentServer(Path data) {
        mData = data;
    }

    public static void main(String[] args) throws IOException {
        new ContentServer(Path.of(args[1])).start(Integer.parseInt(args[0]));
        System.out.println("Content server stand-in on http://localhost:" + args[0] + "/");
    }

    void start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.setExecutor(Executors.newCachedThreadPool());
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            // An endpoint setting with a trailing slash, joined to a path that starts with one, gives
            // "//", which a URI would read as a host: the path is taken from the request as sent.
            final String target = exchange.getRequestURI().toString();
            final String path = target.split("\\?", 2)[0].replaceAll("/{2,}", "/");
            if (path.startsWith("/streams/")) {
                stream(exchange, decode(path.substring("/streams/".length())));
                return;
            } else if (path.startsWith("/audio/")) {
                audioFile(exchange, decode(path.substring("/audio/".length())));
                return;
            } else if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", image(path));
                return;
            } else if (path.startsWith("/pages/")) {
                final Path page = file(decode(path.substring(1)));
                if (page != null && exchange.getRequestHeaders().containsKey("X-GUSTO-MODE")) {
                    // the app's news API asks for a page in its mode: the page as an article
                    final String html = Files.readString(page);
                    send(exchange, 200, "application/json; charset=utf-8", Json.write(object(
                            "title", html.replaceAll("(?s).*<title>(.*)</title>.*", "$1"),
                            "body", html.replaceAll("(?s).*<body>(.*)</body>.*", "$1"))).getBytes(StandardCharsets.UTF_8));
                    return;
                } else if (page != null) {
                    send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(page));
                    return;
                }
            }
            final Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            final String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/accounts")) {
                account(exchange, path, query(body));
                return;
            }
            Object answer;
            try {
                answer = route(exchange.getRequestMethod(), path, query, body.isEmpty() ? null : Json.parse(body));
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            final String host = exchange.getRequestHeaders().getFirst("Host");
            final String base = "http://" + (host != null ? host : "localhost:" + exchange.getLocalAddress().getPort());
            send(exchange, 200, "application/json; charset=utf-8",
                    Json.write(answer).replace("{{base}}", base).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The answer to a request, or null when there is nothing at that address. */
    Object route(String method, String path, Map<String, String> query, Object body) throws IOException {
        Matcher m;
        if (path.equals("/api/guacamole/services/global")) {
            return read("global.json");
        } else if (path.equals("/api/guacamole/services/")) {
            return services(query);
        } else if ((m = match("/api/guacamole/services/(\\d+)/?", path)) != null) {
            return find(services(), "id", Long.valueOf(m.group(1)));
        } else if ((m = match("/api/guacamoleng/services/media-manager:([^/]+)/?", path)) != null) {
            return find(services(), "media_manager_id", decode(m.group(1)));
        } else if ((m = match("/news/([\\w-]+)/", path)) != null) {
            return newsFeed(m.group(1));
        } else if ((m = match("/news/([\\w-]+)/more/(\\d+)", path)) != null) {
            return newsPage(m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(query.getOrDefault("page", "1")));
        } else if ((m = match("/news/([\\w-]+)/(.+)", path)) != null) {
            final Map<String, Object> feed = map(read("news/" + m.group(1) + ".json"));
            return feed == null ? null : map(feed.get("pages")).get(decode(m.group(2)));
        } else if (path.equals("/schedule/")) {
            return episodes(query.get("stationId"), instant(query.get("startDate")), instant(query.get("endDate")));
        } else if (path.equals("/listen-again/")) {
            return listenAgain(query.get("stationId"), instant(query.get("startDate")), instant(query.get("endDate")));
        } else if (path.equals("/featured/")) {
            return featuredEpisodes();
        } else if ((m = match("/tracks/(.+)", path)) != null) {
            return map(read("tracks.json")).get(decode(m.group(1)));
        } else if ((m = match("/myradio/(.+)", path)) != null && method.equals("POST")) {
            return myRadio(m.group(1), query, map(body));
        }
        return null;
    }

    // ---- Herald services: one flat list, each service naming its parent ----

    List<Object> services() throws IOException {
        return list(map(read("services.json")).get("services"));
    }

    /** ?parent=N: the services under N, at any depth; ?depth=N: those at most N levels down. */
    Map<String, Object> services(Map<String, String> query) throws IOException {
        final List<Object> all = services();
        final List<Object> found = new ArrayList<>();
        for (Object service : all) {
            final List<Long> ancestors = ancestors(all, service);
            if (query.containsKey("parent") ? ancestors.contains(Long.valueOf(query.get("parent")))
                    : ancestors.size() <= Integer.parseInt(query.getOrDefault("depth", "1000"))) {
                found.add(service);
            }
        }
        return object("services", found);
    }

    /** The ids of the services above this one: its parent, its parent's parent, and so on. */
    static List<Long> ancestors(List<Object> all, Object service) {
        final List<Long> ancestors = new ArrayList<>();
        for (Object parent = map(service).get("parent"); parent != null && !ancestors.contains(((Number) parent).longValue()); ) {
            ancestors.add(((Number) parent).longValue());
            final Object above = find(all, "id", parent);
            parent = above == null ? null : map(above).get("parent");
        }
        return ancestors;
    }

    // ---- News: a feed of blocks, each shown NEWS_PAGE_SIZE items at a time, and pages by path ----

    List<Object> newsFeed(String name) throws IOException {
        final Map<String, Object> feed = map(read("news/" + name + ".json"));
        if (feed == null) return null;
        final List<Object> blocks = new ArrayList<>();
        for (int i = 0; i < list(feed.get("feed")).size(); i++) {
            blocks.add(newsPage(name, i, 1));
        }
        return blocks;
    }

    Map<String, Object> newsPage(String name, int block, int page) throws IOException {
        final Map<String, Object> feed = map(read("news/" + name + ".json"));
        if (feed == null || block >= list(feed.get("feed")).size() || page < 1) return null;
        final Map<String, Object> item = new LinkedHashMap<>(map(list(feed.get("feed")).get(block)));
        final List<Object> content = list(item.get("content"));
        final int from = Math.min(content.size(), (page - 1) * NEWS_PAGE_SIZE);
        final int to = Math.min(content.size(), from + NEWS_PAGE_SIZE);
        item.put("content", content.subList(from, to));
        item.put("more_uri", to < content.size() ? "more/" + block + "?page=" + (page + 1) : "");
        return item;
    }

    // ---- Schedule, listen again and featured episodes: all made from the weekly schedule ----

    /** The episodes of a station's weekly schedule that are on air at some time between from and to. */
    List<Map<String, Object>> episodes(String stationId, Instant from, Instant to) throws IOException {
        final List<Object> shows = list(map(read("schedule.json")).get(stationId));
        if (shows == null) return null;
        final List<Map<String, Object>> episodes = new ArrayList<>();
        for (LocalDate day = LocalDate.ofInstant(from, ZoneOffset.UTC).minusDays(1);
             !day.atStartOfDay(ZoneOffset.UTC).toInstant().isAfter(to); day = day.plusDays(1)) {
            for (Object item : shows) {
                final Map<String, Object> show = map(item);
                final String days = (String) show.getOrDefault("days", "1234567");
                if (days.indexOf('0' + day.getDayOfWeek().getValue()) < 0) continue;
                final Instant start = day.atTime(LocalTime.parse((String) show.get("from"))).toInstant(ZoneOffset.UTC);
                Instant end = day.atTime(LocalTime.parse((String) show.get("to"))).toInstant(ZoneOffset.UTC);
                if (!end.isAfter(start)) end = end.plus(1, ChronoUnit.DAYS);
                if (end.isAfter(from) && start.isBefore(to)) {
                    final Map<String, Object> episode = new LinkedHashMap<>(show);
                    episode.remove("days");
                    episode.remove("from");
                    episode.remove("to");
                    episode.remove("featured");
                    episode.put("start", start.toString());
                    episode.put("end", end.toString());
                    episodes.add(episode);
                }
            }
        }
        episodes.sort((a, b) -> ((String) a.get("start")).compareTo((String) b.get("start")));
        return episodes;
    }

    /** The recordings of the episodes that started between from and to and have ended. */
    Map<String, Object> listenAgain(String stationId, Instant from, Instant to) throws IOException {
        final List<Map<String, Object>> aired = episodes(stationId, from, to);
        if (aired == null) return null;
        final List<Object> recordings = new ArrayList<>();
        for (Map<String, Object> episode : aired) {
            final Instant start = Instant.parse((String) episode.get("start"));
            final Instant end = Instant.parse((String) episode.get("end"));
            if (start.isBefore(from) || end.isAfter(Instant.now())) continue;
            final String id = stationId + "-" + start.getEpochSecond();
            final Duration length = Duration.between(start, end);
            recordings.add(object("Id", id, "ShowId", String.valueOf(episode.get("show_id")),
                    "ScheduleServerShowId", episode.get("show_id"), "Name", episode.get("title"),
                    "AirStartDate", start.toString(), "AirEndDate", end.toString(),
                    "AudioAsset", object("AssetFile", object("FileName", id + ".mp3",
                            "Duration", String.format("%02d:%02d:00", length.toHours(), length.toMinutesPart()),
                            "CreatedDate", end.toString(), "LengthInBytes", length.getSeconds() * STREAM_BYTES_PER_SECOND))));
        }
        return object("Episodes", recordings);
    }

    /** The last aired episode of each featured show, of every station. */
    Map<String, Object> featuredEpisodes() throws IOException {
        final Instant now = Instant.now();
        final List<Object> shows = new ArrayList<>();
        final Map<String, Object> schedules = map(read("schedule.json"));
        for (String stationId : schedules.keySet()) {
            final Map<Object, Map<String, Object>> lastOfShow = new LinkedHashMap<>();
            for (Map<String, Object> episode : episodes(stationId, now.minus(7, ChronoUnit.DAYS), now)) {
                final Object show = find(list(schedules.get(stationId)), "show_id", episode.get("show_id"));
                if (Boolean.TRUE.equals(map(show).get("featured")) && !Instant.parse((String) episode.get("end")).isAfter(now)) {
                    lastOfShow.put(episode.get("show_id"), episode);
                }
            }
            for (Map<String, Object> episode : lastOfShow.values()) {
                shows.add(object("DefaultStationId", stationId, "ScheduleServerShowId", episode.get("show_id"),
                        "Name", episode.get("title"), "SubTitle", episode.get("synopsis"),
                        "Description", episode.get("synopsis"), "ImageAssetId", episode.get("image_url"),
                        "ShowImageAssetId", episode.get("image_url"), "ShowWideImageAssetId", episode.get("wide_image_url"),
                        "IsHidden", false, "AirStartDate", episode.get("start"), "AirEndDate", episode.get("end")));
            }
        }
        return object("Shows", shows);
    }

    // ---- My Radio: sessions, keep-alive polls and endless playlists from a station's tracks ----

    Map<String, Object> myRadio(String call, Map<String, String> query, Map<String, Object> body) throws IOException {
        if (call.equals("authenticate")) {
            final String hash = UUID.randomUUID().toString();
            mHashes.add(hash);
            return session(hash);
        } else if (call.equals("authenticate/hash")) {
            final String hash = (String) body.get("hash");
            return mHashes.contains(hash) ? session(hash) : object("code", UNKNOWN_HASH);
        }
        final String sessionId = query.containsKey("sessionId") ? query.get("sessionId") : (String) body.get("sessionId");
        if (!mSessions.contains(sessionId)) {
            return object("code", NO_SESSION);
        }
        Matcher m;
        if (call.equals("poll")) {
            // the messages of the station the session picked, sent once at its first poll after that
            final Map<String, Object> station = map(mStationBySession.remove(sessionId));
            final List<Object> messages = new ArrayList<>();
            for (Object message : station == null ? List.of() : list(station.getOrDefault("messages", List.of()))) {
                final List<Object> items = new ArrayList<>();
                for (Object trackId : list(map(message).get("trackIds"))) {
                    items.add(item(station, find(list(station.get("tracks")), "trackId", trackId), MESSAGE_ITEMS + ((Number) trackId).intValue()));
                }
                messages.add(object("messageId", sessionId + "-" + messages.size(), "priority", map(message).get("priority"), "data", object("playlist", object("items", items))));
            }
            return object("code", 0, "pollAgainAfterMs", 30000, "messages", messages);
        } else if ((m = match("stations/(\\d+)/playlist", call)) != null) {
            final Map<String, Object> station = map(find(list(map(read("myradio.json")).get("stations")), "id", Long.valueOf(m.group(1))));
            return station == null ? null : playlist(station, Integer.parseInt(query.getOrDefault("lastId", "0")),
                    Integer.parseInt(query.getOrDefault("count", "10")));
        } else if ((m = match("stations/([^/]+)", call)) != null) {
            final Map<String, Object> station = map(find(list(map(read("myradio.json")).get("stations")), "name", decode(m.group(1))));
            if (station != null) mStationBySession.put(sessionId, station);
            return station == null ? null : object("code", 0, "stations",
                    List.of(object("id", station.get("id"), "playlist", playlist(station, NO_TRACK, PLAYLIST_START))));
        }
        return null;
    }

    Map<String, Object> session(String hash) {
        final String sessionId = UUID.randomUUID().toString();
        mSessions.add(sessionId);
        return object("code", 0, "sessionId", sessionId, "hash", hash);
    }

    /** The count items after lastId: the items after NO_TRACK play the station's tracks in turn, round and round. */
    Map<String, Object> playlist(Map<String, Object> station, int lastId, int count) {
        final List<Object> tracks = list(station.get("tracks"));
        final List<Object> items = new ArrayList<>();
        for (int id = lastId + 1; id <= lastId + count; id++) {
            items.add(item(station, tracks.get(Math.floorMod(id - 1 - NO_TRACK, tracks.size())), id));
        }
        return object("code", 0, "items", items);
    }

    static Map<String, Object> item(Map<String, Object> station, Object track, int id) {
        final Map<String, Object> item = new LinkedHashMap<>(map(track));
        item.put("id", id);
        item.put("stationId", station.get("id"));
        item.put("playlistId", station.get("id"));
        return item;
    }

    // ---- Accounts: registered on the register page, checked by the app's sign-in stand-in ----

    /** POST /accounts {email, password} (the register page's form) registers; POST /accounts/sign-in checks the pair. */
    void account(HttpExchange exchange, String path, Map<String, String> form) throws IOException {
        final String email = form.get("email"), password = form.get("password");
        final int status;
        if (path.equals("/accounts/sign-in")) {
            status = password != null && password.equals(mPasswords.get(email)) ? 200 : 403;
        } else if (email == null || password == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            status = 400;
        } else {
            status = mPasswords.putIfAbsent(email, password) == null ? 201 : 409;
        }
        send(exchange, status, "text/html; charset=utf-8", ("<!DOCTYPE html><p>" + Map.of(200, "Signed in.", 403, "Wrong email or password.",
                400, "Please give an email address and a password.", 201, "Registered: sign in to the app with this email and password.",
                409, "This email address is already registered.").get(status) + "</p>").getBytes(StandardCharsets.UTF_8));
    }

    // ---- Audio: endless live streams with Icecast metadata, and files as long as the data say ----

    /**
     * A live stream never ends: audio at the nominal rate and, when the player asks for
     * Icy-MetaData, after every ICY_INTERVAL bytes a block naming the track on air (HAPPENING,
     * "H") and the next one (COMMITTED, "C") as the app's MetadataTrackInfoDecoder reads them; a
     * talk station lists no tracks, and the app shows the show on air.
     */
    void stream(HttpExchange exchange, String name) throws IOException {
        Map<String, Object> channel = null;
        for (Object item : map(read("live.json")).values()) {
            if (list(map(item).get("streams")).contains(name)) channel = map(item);
        }
        if (channel == null) {
            send(exchange, 404, "text/plain", ("No stream " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        final boolean icy = "1".equals(exchange.getRequestHeaders().getFirst("Icy-MetaData"));
        exchange.getResponseHeaders().set("Content-Type", "audio/aac");
        if (icy) exchange.getResponseHeaders().set("icy-metaint", String.valueOf(ICY_INTERVAL));
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " 200 (live)");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            while (true) {
                out.write(new byte[ICY_INTERVAL]);
                if (icy) out.write(icyMetadata(channel));
                out.flush();
                Thread.sleep(1000L * ICY_INTERVAL / STREAM_BYTES_PER_SECOND);
            }
        } catch (IOException | InterruptedException listenerLeft) {
            // the player closed the stream
        }
    }

    static byte[] icyMetadata(Map<String, Object> channel) {
        final long now = Instant.now().getEpochSecond();
        final long seconds = ((Number) channel.get("track_seconds")).longValue();
        final List<Object> tracks = list(channel.get("tracks"));
        final long turn = now / seconds;
        final int listed = Math.min(2, tracks.size());
        final java.io.ByteArrayOutputStream trackInfo = new java.io.ByteArrayOutputStream();
        trackInfo.write(0x90 + listed);
        for (int i = 0; i < listed; i++) {
            trackInfo.write(0x84);
            for (String text : new String[]{"type", "T", "id", (String) tracks.get((int) ((turn + i) % tracks.size())),
                    "status", i == 0 ? "H" : "C", "@", String.valueOf((turn + i) * seconds)}) {
                final byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
                trackInfo.write(0xd9);
                trackInfo.write(utf8.length);
                trackInfo.writeBytes(utf8);
            }
        }
        final String text = "StreamTitle='" + channel.get("title") + "';UTC='"
                + java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss.SSS").withZone(ZoneOffset.UTC).format(Instant.now())
                + "';track_info=" + java.util.Base64.getEncoder().encodeToString(trackInfo.toByteArray()) + ";";
        final byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
        final byte[] block = new byte[1 + (utf8.length + 15) / 16 * 16];
        block[0] = (byte) ((utf8.length + 15) / 16);
        System.arraycopy(utf8, 0, block, 1, utf8.length);
        return block;
    }

    /**
     * Listen again recordings (and their downloads) and My Radio tracks: as long as the schedule or
     * the playlist data say, at the nominal rate, made on request; a Range is answered as asked.
     */
    void audioFile(HttpExchange exchange, String name) throws IOException {
        final long length = audioMs(name) * STREAM_BYTES_PER_SECOND / 1000;
        final String range = exchange.getRequestHeaders().getFirst("Range");
        final Matcher m = range == null ? null : match("bytes=(\\d+)-(\\d*)", range);
        final long from = m == null ? 0 : Long.parseLong(m.group(1));
        final long to = m == null || m.group(2).isEmpty() ? length : Math.min(Long.parseLong(m.group(2)) + 1, length);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (length == 0) {
            send(exchange, 404, "text/plain", ("No audio " + name).getBytes(StandardCharsets.UTF_8));
            return;
        } else if (from >= length) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
            send(exchange, 416, "text/plain", new byte[0]);
            return;
        } else if (m != null) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (to - 1) + "/" + length);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + (m == null ? 200 : 206));
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".mp3") ? "audio/mpeg" : "audio/aac");
        exchange.sendResponseHeaders(m == null ? 200 : 206, to - from);
        try (OutputStream out = exchange.getResponseBody()) {
            final byte[] silence = new byte[65536];
            for (long left = to - from; left > 0; left -= silence.length) {
                out.write(silence, 0, (int) Math.min(left, silence.length));
            }
        } catch (IOException listenerLeft) {
            // the player had enough
        }
    }

    /** How long a file plays: a My Radio track's durationMs, or the air time of the recorded episode; 0 for none. */
    long audioMs(String name) throws IOException {
        for (Object station : list(map(read("myradio.json")).get("stations"))) {
            final Object track = find(list(map(station).get("tracks")), "AACUrl", "{{base}}/audio/" + name);
            if (track != null) return ((Number) map(track).get("durationMs")).longValue();
        }
        final Matcher m = match("(\\w+)-(\\d+)\\.mp3", name);
        final Instant start = m == null ? null : Instant.ofEpochSecond(Long.parseLong(m.group(2)));
        final List<Map<String, Object>> aired = m == null ? null : episodes(m.group(1), start, start.plusSeconds(1));
        for (Map<String, Object> episode : aired == null ? List.<Map<String, Object>>of() : aired) {
            if (episode.get("start").equals(start.toString())) {
                return Duration.between(start, Instant.parse((String) episode.get("end"))).toMillis();
            }
        }
        return 0;
    }

    /** Artwork: a plain square in a colour of its own for each image name. */
    static byte[] image(String name) throws IOException {
        final java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        final int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.6f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        }
        final java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    // ---- helpers ----

    Object read(String name) throws IOException {
        final Path file = file(name);
        return file == null ? null : Json.parse(Files.readString(file));
    }

    /** A file of the data folder, or null when there is none by that name. */
    Path file(String name) {
        final Path file = mData.resolve(name).normalize();
        return file.startsWith(mData.normalize()) && Files.isRegularFile(file) ? file : null;
    }

    static Object find(List<Object> items, String key, Object value) {
        for (Object item : items) {
            final Object found = map(item).get(key);
            if (found instanceof Number && value instanceof Number
                    ? ((Number) found).longValue() == ((Number) value).longValue() : value.equals(found)) {
                return item;
            }
        }
        return null;
    }

    static Matcher match(String regex, String path) {
        final Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    static Instant instant(String value) {
        if (value == null) throw new IllegalArgumentException("startDate and endDate are needed");
        return Instant.parse(value);
    }

    static Map<String, String> query(String raw) {
        final Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                final int at = pair.indexOf('=');
                if (at > 0) query.put(decode(pair.substring(0, at)), decode(pair.substring(at + 1)));
            }
        }
        return query;
    }

    static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    static Map<String, Object> object(Object... keysAndValues) {
        final Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return object;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return (List<Object>) value;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Just enough JSON: objects, arrays, strings, numbers, true, false and null. */
    static final class Json {
        final String mText;
        int mAt;

        Json(String text) {
            mText = text;
        }

        static Object parse(String text) {
            final Json json = new Json(text);
            final Object value = json.value();
            json.space();
            if (json.mAt != text.length()) throw json.error();
            return value;
        }

        Object value() {
            space();
            if (mAt >= mText.length()) throw error();
            final char c = mText.charAt(mAt);
            if (c == '{') {
                final Map<String, Object> object = new LinkedHashMap<>();
                mAt++;
                if (next('}')) return object;
                do {
                    space();
                    final String key = string();
                    expect(':');
                    object.put(key, value());
                } while (next(','));
                expect('}');
                return object;
            } else if (c == '[') {
                final List<Object> array = new ArrayList<>();
                mAt++;
                if (next(']')) return array;
                do {
                    array.add(value());
                } while (next(','));
                expect(']');
                return array;
            } else if (c == '"') {
                return string();
            } else if (mText.startsWith("true", mAt) || mText.startsWith("null", mAt)) {
                mAt += 4;
                return mText.charAt(mAt - 4) == 't' ? Boolean.TRUE : null;
            } else if (mText.startsWith("false", mAt)) {
                mAt += 5;
                return Boolean.FALSE;
            }
            final Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?").matcher(mText).region(mAt, mText.length());
            if (!m.lookingAt()) throw error();
            mAt = m.end();
            return m.group(1) == null && m.group(2) == null ? (Number) Long.valueOf(m.group()) : Double.valueOf(m.group());
        }

        String string() {
            if (!next('"')) throw error();
            final StringBuilder s = new StringBuilder();
            for (char c; (c = mText.charAt(mAt++)) != '"'; ) {
                if (c != '\\') {
                    s.append(c);
                    continue;
                }
                c = mText.charAt(mAt++);
                switch (c) {
                    case 'n': s.append('\n'); break;
                    case 't': s.append('\t'); break;
                    case 'r': s.append('\r'); break;
                    case 'b': s.append('\b'); break;
                    case 'f': s.append('\f'); break;
                    case 'u': s.append((char) Integer.parseInt(mText.substring(mAt, mAt += 4), 16)); break;
                    default: s.append(c);
                }
            }
            return s.toString();
        }

        void space() {
            while (mAt < mText.length() && Character.isWhitespace(mText.charAt(mAt))) mAt++;
        }

        boolean next(char c) {
            space();
            if (mAt < mText.length() && mText.charAt(mAt) == c) {
                mAt++;
                return true;
            }
            return false;
        }

        void expect(char c) {
            if (!next(c)) throw error();
        }

        IllegalArgumentException error() {
            return new IllegalArgumentException("Bad JSON at " + mAt);
        }

        static String write(Object value) {
            final StringBuilder out = new StringBuilder();
            write(out, value);
            return out.toString();
        }

        static void write(StringBuilder out, Object value) {
            if (value instanceof Map) {
                out.append('{');
                String comma = "";
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    out.append(comma);
                    write(out, entry.getKey());
                    out.append(':');
                    write(out, entry.getValue());
                    comma = ",";
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                String comma = "";
                for (Object item : (List<?>) value) {
                    out.append(comma);
                    write(out, item);
                    comma = ",";
                }
                out.append(']');
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') out.append('\\').append(c);
                    else if (c < ' ') out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
                }
                out.append('"');
            } else {
                out.append(value);
            }
        }
    }
}
