/*
 * Assembles the URL for a live radio stream by appending up to two extra query fragments to the
 * stream URL's own query. withKruxIntegrationData renders a Mustache template immediately from the
 * advertising ID, segments from the analytics provider, the player ID and the current time in
 * seconds. build() later renders the HD template with an auth token made of the device ID, the
 * time and a SHA-256 hex digest. withPlayerId must therefore come before withKruxIntegrationData,
 * or the template sees an earlier or unset player ID.
 */
package com.sylerio.guacamole.playback.live.utils;

import android.net.Uri;

import com.global.guacamole.utils.time.TimeProxy;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.sylerio.guacamole.analytics.AdvertisingInfo;
import com.sylerio.guacamole.analytics.IAnalyticsInfoProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LiveRadioUrlBuilder {
    private static final String TAG = LiveRadioUrlBuilder.class.getSimpleName();
    private static final String HD_AUDIO_SECRET_KEY = "HD_AUDIO_SECRET_KEY_PLACEHOLDER";
    private static final String HD_AUDIO_HASH_INGREDIENTS_SEPARATOR = ":";
    private static final String HD_AUDIO_AUTH_SEPARATOR = ":";
    static final String HD_AUDIO_AUTH_KEY = "hdauth";

    static final String LISTENER_ID_KEY = "listenerid";
    static final String KRUX_SEGMENTS_KEY = "kruxsegments";
    static final String PLAYER_ID_KEY = "playerid";
    static final String TIMESTAMP_KEY = "skey";

    private static final String QUERY_SEPARATOR = "&";

    private String mStreamUrl = "";
    private Template mHdStreamQueryTemplate = null;
    private String mKruxQueryParams = "";
    private String mPlayerId;

    MessageDigestFacade mMessageDigestFacade = new MessageDigestFacade();

    IAnalyticsInfoProvider mAnalyticsInfo;

    public LiveRadioUrlBuilder(IAnalyticsInfoProvider analyticsInfo) {
        mAnalyticsInfo = analyticsInfo;
    }

    public LiveRadioUrlBuilder withPlayerId(String playerId) {
        mPlayerId = playerId;
        return this;
    }

    public LiveRadioUrlBuilder withStreamUrl(String url) {
        mStreamUrl = url;
        return this;
    }

    public LiveRadioUrlBuilder withKruxIntegrationData(String liveStreamQueryTemplate, AdvertisingInfo advertisingInfo) {
        // Dividing milliseconds by 1000 truncates to whole seconds, so 1999 ms gives 1; this
        // timestamp is fixed now, not when build() runs.
        long timeStampSecs = TimeProxy.currentTimeMillis() / TimeUnit.SECONDS.toMillis(1);

        HashMap<String, Object> templateData = new HashMap<>();
        templateData.put(LISTENER_ID_KEY, advertisingInfo.getId());
        templateData.put(KRUX_SEGMENTS_KEY, mAnalyticsInfo.getKruxSegments());
        templateData.put(PLAYER_ID_KEY, mPlayerId);
        templateData.put(TIMESTAMP_KEY, timeStampSecs);

        Template kruxQueryTemplate = Mustache.compiler().compile(liveStreamQueryTemplate);
        mKruxQueryParams = kruxQueryTemplate.execute(templateData);

        return this;
    }

    public LiveRadioUrlBuilder withHdStreamQueryTemplate(String hdStreamQueryTemplate) {
        // An empty template string turns HD parameters off by storing null, which makes
        // generateHdQueryParams return an empty string.
        mHdStreamQueryTemplate =
                !hdStreamQueryTemplate.isEmpty()
                ? Mustache.compiler().compile(hdStreamQueryTemplate)
                : null;

        return this;
    }

    public String build() {
        // With no stream URL set there is nothing to extend, so an empty string is returned
        // instead of a URL made only of query parameters.
        if (mStreamUrl.isEmpty()) {
            return "";
        }

        long timeStampSecs = TimeProxy.currentTimeMillis() / TimeUnit.SECONDS.toMillis(1);
        String hdQueryParams = this.generateHdQueryParams(timeStampSecs);
        Uri.Builder streamUrl = Uri.parse(mStreamUrl).buildUpon();

        String query = streamUrl.build().getEncodedQuery();
        query = (query != null) ? query : "";
        // Fragments are joined with '&' only when something precedes them: an existing query a=1
        // plus fragments b=2 and c=3 gives a=1&b=2&c=3, and with no existing query the result is
        // b=2&c=3.
        if (!mKruxQueryParams.isEmpty()) {
            query += (!query.isEmpty()) ? QUERY_SEPARATOR : "";
            query += mKruxQueryParams;
        }
        if (!hdQueryParams.isEmpty()) {
            query += (!query.isEmpty()) ? QUERY_SEPARATOR : "";
            query += hdQueryParams;
        }
        // encodedQuery stores the joined string without encoding it again, so both rendered
        // templates must already produce encoded query text.
        streamUrl.encodedQuery(query);

        return streamUrl.build().toString();
    }

    private String generateHdQueryParams(long timeStampSecs) {
        if (mHdStreamQueryTemplate == null) {
            return "";
        }

        String deviceId = mAnalyticsInfo.getDeviceId();
        // The digest covers the device ID, the timestamp and the key constant joined by colons,
        // while the token passed on holds only the device ID, the timestamp and the digest; if
        // SHA-256 is unavailable, the digest is empty and the token ends with a colon.
        String hashIngredients = deviceId + HD_AUDIO_HASH_INGREDIENTS_SEPARATOR +
                timeStampSecs + HD_AUDIO_HASH_INGREDIENTS_SEPARATOR +
                HD_AUDIO_SECRET_KEY;
        String hashResult = mMessageDigestFacade.decodeSha256Hex(hashIngredients);
        String hdAuth = deviceId + HD_AUDIO_AUTH_SEPARATOR +
                timeStampSecs + HD_AUDIO_AUTH_SEPARATOR +
                hashResult;

        Map<String, Object> templateData = new HashMap<>();
        templateData.put(HD_AUDIO_AUTH_KEY, hdAuth);

        return mHdStreamQueryTemplate.execute(templateData);
    }
}
