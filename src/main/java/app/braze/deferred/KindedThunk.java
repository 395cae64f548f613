/*
 * Wraps another Function0 and, by kind, either hands it whole to a helper or runs it once and
 * shapes the result: cast to a type, replaced by Unit, or negated. Kinds 0, 1 and 3 pass the
 * delegate on without invoking it here.
 */
package app.braze.deferred;

import android.content.Context;

import com.braze.support.BrazeLogger;
import com.global.layout.views.page.block.compose.model.BlockContentParams;
import com.global.layout.views.page.block.compose.views.quad_block.QuadBlockContentKt;
import com.global.media_service.impl.MediaSessionConnectionImplMedia3;
import com.global.playback.api.streams.IStreamMultiplexer;
import com.global.sharecontent.ShareContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KindedThunk implements Function0 {
    public final int kind; public final Function0<?> delegate;
    public KindedThunk(int kind, Function0<?> delegate) {this.kind = kind; this.delegate = delegate;}
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> com.braze.s_2.a(delegate);
            case 1 -> com.braze.u_2.a(delegate);
            case 2 -> {
                int stable = ShareContent.$stable;
                // The cast throws ClassCastException if the delegate returns something that is not
                // a Context; a null result passes through.
                yield (Context) delegate.invoke();
            }
            case 3 -> BrazeLogger.b(delegate);
            case 4 -> {
                // The delegate's own return value is discarded and Unit is returned, as in kinds
                // 5, 6 and 9 to 11.
                delegate.invoke();
                yield Unit.INSTANCE;
            }
            case 5 -> {
                delegate.invoke();
                yield Unit.INSTANCE;
            }
            case 6 -> {
                delegate.invoke();
                yield Unit.INSTANCE;
            }
            case 7 -> {
                BlockContentParams params = QuadBlockContentKt.blockContentParams;
                delegate.invoke();
                yield Unit.INSTANCE;
            }
            case 8 -> {
                int stable = MediaSessionConnectionImplMedia3.$stable;
                yield (IStreamMultiplexer) delegate.invoke();
            }
            case 9 -> {
                delegate.invoke();
                yield Unit.INSTANCE;
            }
            case 10 -> {
                delegate.invoke();
                yield Unit.INSTANCE;
            }
            case 11 -> {
                delegate.invoke();
                yield Unit.INSTANCE;
            }
            // Kind 12 and any other value invert the delegate's Boolean, so true becomes false; a
            // null or non-Boolean result throws during the cast or unboxing.
            default -> !(Boolean) delegate.invoke();
        };
    }
}
