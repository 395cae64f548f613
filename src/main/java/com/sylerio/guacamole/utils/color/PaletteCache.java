/*
 * Memoizes palettes generated from bitmaps for the foreground scope, keyed by an id the caller
 * chooses.
 */
package com.sylerio.guacamole.utils.color;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.sylerio.guacamole.injection.scope.ForegroundScope;

import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;

@ForegroundScope
public class PaletteCache {

    /**
     * Keys are weak, so an entry can vanish once nothing else references its id string.
     */
    private final Map<String, Palette> CACHE = new WeakHashMap<>();

    @Inject
    public PaletteCache() {
    }

    public Palette getPalette(String cacheId, Bitmap bitmap){

        Palette palette = CACHE.get(cacheId);
        // A rejected bitmap leaves nothing cached, so null is returned and the next call retries.
        // On a hit, the bitmap passed in is ignored.
        if(palette == null) {
            try {
                palette = new Palette.Builder(bitmap).generate();
                CACHE.put(cacheId,palette);
            } catch (IllegalArgumentException e) {
            }
        }
        return palette;
    }


}
