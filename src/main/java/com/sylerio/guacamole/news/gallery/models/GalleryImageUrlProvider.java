/*
 * Picks the gallery image URL that matches the device's screen density: getUrl reads the density
 * from the context, and getUrlForDensity maps it to one of the four URLs on the image DTO.
 */
package com.sylerio.guacamole.news.gallery.models;

import android.content.Context;
import android.support.annotation.NonNull;

import com.global.guacamole.data.news.GalleryImageDTO;
import com.sylerio.guacamole.types.ScreenDensity;

public class GalleryImageUrlProvider {

    public static String getUrl(@NonNull Context context, GalleryImageDTO galleryImage) {
        return getUrlForDensity(ScreenDensity.getDeviceDensity(context), galleryImage);
    }

    private static String getUrlForDensity(ScreenDensity screenDensity, GalleryImageDTO galleryImage) {
        // Several densities share one image: LDPI uses the MDPI URL, and TVDPI and HDPI both use
        // the XHDPI URL.
        switch (screenDensity) {
            case LDPI:
            case MDPI:
                return galleryImage.getMdpiUrl();
            case TVDPI:
            case HDPI:
            case XHDPI:
                return galleryImage.getXhdpiUrl();
            case XXHDPI:
                return galleryImage.getXxhdpiUrl();
            case XXXHDPI:
                return galleryImage.getXxxhdpiUrl();
        }

        // Reached for any density without a case above, so the caller gets an empty string rather
        // than null.
        return "";
    }
}
