/*
 * Implements ExoPlayer's HttpDataSource with an OkHttp Call.Factory. open builds one request from
 * the user agent, the stored properties and an optional byte range, then runs it synchronously. It
 * checks the status and the content type and works out how many bytes remain. read draws from the
 * response body stream and counts those bytes down, and close releases the response. A failed open
 * closes the response before it throws.
 */
package com.sylerio.guacamole.playback.players.datasource;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.function.Predicate;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads a stream over HTTP with OkHttp. Request properties set before open are sent with the
 * request; the response headers stay readable until close. A non-null content type predicate
 * rejects responses whose type it refuses.
 */
public class OkHttpDataSource implements HttpDataSource {

    private final Call.Factory mCallFactory;
    private final String mUserAgent;
    private final Predicate<String> mContentTypePredicate;
    /**
     * Kept across opens and sent with every later request.
     */
    private final Map<String, String> mRequestProperties = new HashMap<>();

    private Response mResponse;
    private InputStream mInputStream;
    /**
     * Bytes still to read, or C.LENGTH_UNSET when the length is unknown, in which case reading
     * goes on until the stream ends.
     */
    private long mBytesRemaining;

    public OkHttpDataSource(Call.Factory callFactory, String userAgent, Predicate<String> contentTypePredicate) {
        mCallFactory = callFactory;
        mUserAgent = userAgent;
        mContentTypePredicate = contentTypePredicate;
    }

    @Override
    public void setRequestProperty(String name, String value) {
        mRequestProperties.put(name, value);
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        // Null before open and after close.
        return mResponse == null ? null : mResponse.headers().toMultimap();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Request.Builder request = new Request.Builder().url(dataSpec.uri.toString()).header("User-Agent", mUserAgent);
        for (Map.Entry<String, String> property : mRequestProperties.entrySet()) {
            // header replaces earlier values, so a stored property named User-Agent overrides the
            // constructor's user agent.
            request.header(property.getKey(), property.getValue());
        }
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            // Example: position 100 with length 50 sends "bytes=100-149"; position 100 with no
            // length sends "bytes=100-". Position 0 with no length sends no Range header.
            request.header("Range", "bytes=" + dataSpec.position + "-"
                    + (dataSpec.length != C.LENGTH_UNSET ? dataSpec.position + dataSpec.length - 1 : ""));
        }
        // execute blocks the calling thread until the response headers arrive.
        mResponse = mCallFactory.newCall(request.build()).execute();
        // a range that starts at the file's end is answered 416: no bytes are left, the end of input
        if (mResponse.code() == 416 && ("bytes */" + dataSpec.position).equals(mResponse.header("Content-Range"))) {
            mBytesRemaining = 0;
            return mBytesRemaining;
        }
        if (!mResponse.isSuccessful()) {
            // The code is read before close, because close clears mResponse.
            int code = mResponse.code();
            close();
            throw new IOException("Response code " + code + " for " + dataSpec.uri);
        }
        String contentType = mResponse.header("Content-Type");
        // A null predicate accepts any content type, including a missing one.
        if (mContentTypePredicate != null && !mContentTypePredicate.test(contentType)) {
            close();
            throw new IOException("Invalid content type " + contentType + " for " + dataSpec.uri);
        }
        mInputStream = mResponse.body().byteStream();
        // a server that ignores the range answers 200 with the whole stream: skip to the position
        if (mResponse.code() == 200 && dataSpec.position != 0) {
            // Example: position 100 with a 200 response skips the first 100 body bytes. Fewer
            // bytes skipped means the body is shorter than the position.
            long skipped = mInputStream.skip(dataSpec.position);
            if (skipped < dataSpec.position) {
                close();
                throw new IOException("Stream ended before position " + dataSpec.position);
            }
        }
        long contentLength = mResponse.body().contentLength();
        if (dataSpec.length != C.LENGTH_UNSET) {
            mBytesRemaining = dataSpec.length;
        } else if (contentLength != -1) {
            // A 200 body is the whole resource, so the position is subtracted; a ranged body
            // already starts at the position. Example: content length 1000 at position 100 gives
            // 900 for 200, and 1000 for any other code.
            mBytesRemaining = mResponse.code() == 200 ? contentLength - dataSpec.position : contentLength;
        } else {
            mBytesRemaining = C.LENGTH_UNSET;
        }
        return mBytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (mBytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        // Example: 30 remaining and readLength 100 asks the stream for at most 30 bytes. The cast
        // is exact because the minimum never exceeds readLength.
        int toRead = mBytesRemaining == C.LENGTH_UNSET ? readLength : (int) Math.min(readLength, mBytesRemaining);
        int read = mInputStream.read(buffer, offset, toRead);
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        if (mBytesRemaining != C.LENGTH_UNSET) {
            mBytesRemaining -= read;
        }
        return read;
    }

    @Override
    public Uri getUri() {
        // Uses the URL of the response's request, which after OkHttp follows redirects can differ
        // from the DataSpec's URI.
        return mResponse == null ? null : Uri.parse(mResponse.request().url().toString());
    }

    @Override
    public void close() throws IOException {
        // A second call, or a call with no response open, does nothing.
        if (mResponse != null) {
            mResponse.close();
            mResponse = null;
            mInputStream = null;
        }
    }
}
