/*
 * Turns Base64 text holding MessagePack data into a sorted list of track entries with duplicates
 * removed. parseTrackList decodes the text through decodeBase64, which yields one string-to-string
 * map per packed map. It keeps only maps whose "type" is "T" and that carry "id", "status" and
 * "@", and builds a MetadataTrackDTO from each, with getStatusFromString mapping the status
 * letter. An item missing a field or with a non-integer time is logged and skipped, but a payload
 * that is not a list of maps fails the whole call.
 */
package com.sylerio.guacamole.playback.live.utils;

import android.util.Base64;

import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.stream.UnmodifiableCollectorsKt;
import com.sylerio.guacamole.playback.live.data.MetadataTrackDTO;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import java8.util.function.Function;
import java8.util.stream.RefStreams;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@AudioScope
public class MetadataTrackInfoDecoder {
    public static final Logger log = Logger.FACTORY.create(MetadataTrackInfoDecoder.class);
    /**
     * Package-private and non-final, so code in the same package can swap the decoder;
     * decodeBase64 reads this field on every call.
     */
    static Function<String, byte[]> base64Decoder = base64 -> Base64.decode(base64, Base64.DEFAULT);

    @Inject
    public MetadataTrackInfoDecoder() {
    }

    /**
     * The result is unmodifiable. sorted() with no comparator needs MetadataTrackDTO to be
     * Comparable, and distinct() then drops equal entries, keeping the first of each. A
     * ClassCastException from decodeBase64 is unchecked and passes straight up.
     */
    public List<MetadataTrackDTO> parseTrackList(String trackInfoString) throws IOException {
        List<Map<String, String>> trackInfoList = decodeBase64(trackInfoString);

        return StreamSupport.stream(trackInfoList)
                .filter(trackInfo -> trackInfo.containsKey("type"))
                .filter(trackInfo -> trackInfo.get("type").equals("T")) // "type" 'T' - track item
                .flatMap(trackInfo -> {
                    String idValue = trackInfo.get("id");
                    String statusValue = trackInfo.get("status");
                    String timeValue = trackInfo.get("@");
                    if (idValue != null && statusValue != null && timeValue != null) {
                        MetadataTrackDTO.MetadataTrackStatus status = getStatusFromString("" + statusValue);
                        int time;
                        try {
                            time = Integer.parseInt(timeValue);
                        } catch (NumberFormatException e) {
                            log.e("Could not parse time in track item " + timeValue, e);
                            return RefStreams.<MetadataTrackDTO>empty();
                        }
                        return RefStreams.of(new MetadataTrackDTO(idValue, time, status));
                    } else {
                        log.e("Could not get minimum information from track item: " + trackInfo);
                        return RefStreams.<MetadataTrackDTO>empty();
                    }
                })
                .sorted()
                .distinct()
                .collect(UnmodifiableCollectorsKt.toList());
    }

    /**
     * Example: a packed map with id 7, status "C", "@" 120 and one key whose value decodes to null
     * becomes {"id"="7", "status"="C", "@"="120"}.
     */
    private static List<Map<String, String>> decodeBase64(String base64) throws IOException, ClassCastException {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(base64Decoder.apply(base64));
        MessagePackDecoder decoder = new MessagePackDecoder(inputStream);
        Object unpacked = decoder.read();
        if (!(unpacked instanceof List)) {
            throw new ClassCastException(unpacked.getClass() + " type found, expected: " + List.class);
        }

        List<Object> list = (List) unpacked;
        List<Map<String, String>> output = new LinkedList<>();
        for (Object mapObject : list) {
            if (!(mapObject instanceof Map)) {
                throw new ClassCastException(mapObject.getClass() + " type found, expected: " + Map.class);
            }
            Map<String, String> outputMap = new HashMap<>();
            Map<Object, Object> map = (Map) mapObject;
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    // String concatenation turns any key or value, numbers included, into its
                    // String.valueOf text, so 120 becomes "120" for the later parseInt. Two keys
                    // with the same text collapse into one, and the later entry overwrites the
                    // earlier.
                    String key = "" + entry.getKey();
                    String value = "" + entry.getValue();
                    outputMap.put(key, value);
                }
            }
            output.add(outputMap);
        }
        return output;
    }

    /**
     * "C" gives COMMITTED and "H" gives HAPPENING; any other text, such as "X", falls through to
     * HAPPENED.
     */
    private static MetadataTrackDTO.MetadataTrackStatus getStatusFromString(String statusString) {
        switch (statusString) {
            case "C":
                return MetadataTrackDTO.MetadataTrackStatus.COMMITTED;
            case "H":
                return MetadataTrackDTO.MetadataTrackStatus.HAPPENING;
        }
        return MetadataTrackDTO.MetadataTrackStatus.HAPPENED;
    }
}
