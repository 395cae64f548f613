// Stand-in for the old ExoPlayer 2 API (no served version has it): a DataSource over HTTP, with request and response headers.
package com.google.android.exoplayer2.upstream;

import java.util.List;
import java.util.Map;

public interface HttpDataSource extends DataSource {

    void setRequestProperty(String name, String value);

    /** The headers of the open response (names in lower case), or null when none is open. */
    Map<String, List<String>> getResponseHeaders();
}
