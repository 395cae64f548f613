/*
 * Corruption handler that never recovers: it rethrows the received CorruptionException unchanged,
 * so the DataStore operation that detected corruption fails with it.
 */
package app.datastore;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

public final class RethrowingCorruptionHandler implements CorruptionHandler {

    @Override
    public final Object a(CorruptionException corruptionException) {
        try {
            throw corruptionException;
        } catch (Throwable throwable) {
            // rethrow always throws; its return type only lets this line read as a throw.
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
