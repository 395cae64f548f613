// Stand-in for the Krux SDK (not served by any registry): an audience-data service that can't be
// had here. Page views and events are written to the log; no segments ever arrive.
package com.krux.androidsdk.aggregator;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class KruxEventAggregator {
    private static final String TAG = "Krux";

    private KruxEventAggregator() {
    }

    public static void initialize(Context context, String configId, KruxSegments segments, boolean debug) {
        Log.d(TAG, "initialize " + configId);
    }

    public static void logEvent(String event) {
        Log.d(TAG, "event " + event);
    }

    public static void fireEvent(String eventId, Bundle attributes) {
        Log.d(TAG, "fire " + eventId + " " + attributes);
    }

    public static void trackPageView(String page, Bundle pageAttributes, Bundle userAttributes) {
        Log.d(TAG, "page " + page + " " + pageAttributes + " " + userAttributes);
    }
}
