/*
 * Feeds gallery pages into the generic feed flow: getBatchFrom loads one gallery for a path from
 * the news model and turns it into a batch of gallery items. Each gallery that passes through the
 * mapping also logs a gallery view to analytics, together with the current brand.
 */
package com.sylerio.guacamole.news.gallery.models;

import com.global.guacamole.data.news.GalleryDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.news.feed.models.FeedBatch;
import com.sylerio.guacamole.news.feed.models.FeedViewModel;
import com.sylerio.guacamole.news.gallery.adapters.GalleryItem;
import com.sylerio.guacamole.news.models.NewsModel;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@BrandScope
public class GalleryViewModel extends FeedViewModel<List<GalleryItem>> {

    private static final Logger LOG = Logger.FACTORY.create(GalleryViewModel.class);

    @Inject
    NewsModel mNewsModel;

    @Inject
    IForegroundAnalytics mAnalytics;

    @Inject
    Brand mBrand;

    @Inject
    GalleryViewModel() {
    }

    @Override
    protected Observable<FeedBatch<List<GalleryItem>>> getBatchFrom(String path) {
        // The analytics call sits inside map, so it runs only when a gallery is actually emitted,
        // not when this method returns the observable. The gallery's related path goes into the
        // batch next to the items built for this path.
        return mNewsModel
                .getGallery(path)
                .map(galleryDTO -> {
                    mAnalytics.logGalleryView(path, mBrand);
                    return new FeedBatch<>(galleryDTO.getRelatedGalleryPath(), GalleryItem.fromGallery(path, galleryDTO));
                });
    }
}
