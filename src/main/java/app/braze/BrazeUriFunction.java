/*
 * Wraps a Uri and a mode so that one no-argument Kotlin function can later call one of several
 * static Braze helpers with that Uri and return its result. Mode 0 calls DefaultBrazeImageLoader,
 * 1 to 3 call BrazeImageUtils, 4 and 5 call BrazeWebViewClient, 6 calls UriAction, and 7 onward
 * call BrazeActionParser.
 */
package app.braze;

import android.net.Uri;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

public final class BrazeUriFunction implements Function0 {
    // Selects which helper is called with the uri
    public final int mode;
    public final Uri uri;

    public BrazeUriFunction(Uri uri, int mode) {
        this.mode = mode;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return DefaultBrazeImageLoader.g(this.uri);
            case 1:
                return BrazeImageUtils.k(this.uri);
            case 2:
                return BrazeImageUtils.c(this.uri);
            case 3:
                return BrazeImageUtils.i(this.uri);
            case 4:
                return BrazeWebViewClient.b(this.uri);
            case 5:
                return BrazeWebViewClient.g(this.uri);
            case 6:
                return UriAction.i(this.uri);
            case 7:
                return BrazeActionParser.g(this.uri);
            case 8:
                return BrazeActionParser.f(this.uri);
            // Any mode outside 0 to 8, negative values included, falls through to this
            // BrazeActionParser call.
            default:
                return BrazeActionParser.i(this.uri);
        }
    }
}
