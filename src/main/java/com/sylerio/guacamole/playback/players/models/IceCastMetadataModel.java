/*
 * Turns raw metadata strings pushed in through accept into key/value maps that are published on an
 * observable. Each string goes onto a PublishSubject. The mapped observable built in the
 * constructor runs getMetadataMap on it for every subscriber, so a string pushed before anyone
 * subscribes is lost. Parsing first cuts the string into pairs with splitPairs, then splits each
 * pair at its first '='.
 */
package com.sylerio.guacamole.playback.players.models;

import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.types.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.function.Consumer;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

@AudioScope
public class IceCastMetadataModel implements Consumer<String> {

    private static final Logger LOG = Logger.FACTORY.create(IceCastMetadataModel.class);
    private static final String METADATA_DELIMITER = ";";
    private static final String METADATA_KEY_VALUE_DELIMITER = "=";
    private static final char STRING_TERMINATOR = '\0';
    private final PublishSubject<String> mRawMetadataSubject = PublishSubject.create();
    /**
     * Built once in the constructor; subscribers receive whatever getMetadataMap returns for each
     * string, including its null on a malformed pair.
     */
    public Observable<Map<String, String>> mMetadataMapObservable;

    @Inject
    public IceCastMetadataModel() {
        mMetadataMapObservable = mRawMetadataSubject.map(this::getMetadataMap);
    }

    public Observable<Map<String, String>> getMetadataMapObservable() {
        return mMetadataMapObservable;
    }

    @Override
    public void accept(String rawMetadata) {
        mRawMetadataSubject.onNext(rawMetadata);
    }

    /**
     * Splits on ';' outside values quoted as ='...', and each pair on the first '=' only, so
     * "a=1;b=x=y" gives a="1" and b="x=y". A
     * single non-empty pair without '=' makes the whole result null.
     */
    final Map<String, String> getMetadataMap(String rawMetadata) {
        Map<String, String> metadataMap = new HashMap<>();
        String[] rawMetadataPairs = splitPairs(rawMetadata);

        for (String rawMetadataPair : rawMetadataPairs) {
            // Skips empty pieces, such as the one after a trailing ';', and pieces that begin with
            // the '\0' terminator char.
            if (!rawMetadataPair.isEmpty() && (rawMetadataPair.charAt(0) != STRING_TERMINATOR)) {
                String[] metadataKeyValues = rawMetadataPair.split(METADATA_KEY_VALUE_DELIMITER, 2);
                if (metadataKeyValues.length < 2) {
                    LOG.e("Could not parse metadata into key=value: " + rawMetadataPair);
                    return null;
                }
                // A repeated key keeps the value from its last pair.
                metadataMap.put(metadataKeyValues[0], metadataKeyValues[1]);
            }
        }
        return metadataMap;
    }

    private static String[] splitPairs(String rawMetadata) {
        List<String> pairs = new ArrayList<>();
        boolean quoted = false;
        int start = 0;
        // quoted marks that i is inside a value opened by =' and keeps a ';' there in the value;
        // for "t='a;b';u=1" the quote at index 2 follows '=', so the ';' at 4 is kept, the quote
        // at 6 is followed by ';' so quoting ends, and the ';' at 7 splits into "t='a;b'" and
        // "u=1".
        for (int i = 0; i < rawMetadata.length(); i++) {
            if (rawMetadata.charAt(i) == '\'') {
                if (!quoted) {
                    quoted = i > 0 && rawMetadata.charAt(i - 1) == '=';
                } else {
                    // A closing quote ends quoting only when it is last or followed by ';' or
                    // '\0', so a quote inside the value, as in 'it's', leaves quoting on.
                    quoted = i + 1 < rawMetadata.length()
                            && !rawMetadata.startsWith(METADATA_DELIMITER, i + 1)
                            && rawMetadata.charAt(i + 1) != STRING_TERMINATOR;
                }
            } else if (!quoted && rawMetadata.startsWith(METADATA_DELIMITER, i)) {
                pairs.add(rawMetadata.substring(start, i));
                start = i + 1;
            }
        }
        // Adds the text after the last split ';', which is empty when the string ends with ';' and
        // is the whole string when it has no ';' at all.
        pairs.add(rawMetadata.substring(start));
        return pairs.toArray(new String[0]);
    }

}
