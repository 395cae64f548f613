/*
 * Glide cache key wrapping one non-null object. Equality and hashing delegate to that object,
 * while the disk-cache digest gets the object's toString encoded with Key.CHARSET. So objects that
 * are equal but print differently match in memory yet yield different disk keys.
 */
package cachekey;

import app.io.Preconditions;

import androidx.annotation.NonNull;
import androidx.compose.animation.x0_2;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override // com.bumptech.glide.load.Key
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            // Only another ObjectKey can match, and the wrapped objects decide equality between
            // them.
            return this.object.equals(((ObjectKey) o).object);
        }
        return false;
    }

    @Override // com.bumptech.glide.load.Key
    public final int hashCode() {
        return this.object.hashCode();
    }

    @NonNull
    @Override
    public final String toString() {
        return x0_2.n(new StringBuilder("ObjectKey{object="), this.object, '}');
    }
}
