/*
 * Flattens a gallery into a list of items, one header followed by one item per page, so an adapter
 * can show them in a single list. The header carries page index 0, and pages carry 1 to n. Every
 * item stores the total page count and the full GalleryDTO. The class is Serializable, so the
 * gallery and page DTOs it holds must be serializable too.
 */
package com.sylerio.guacamole.news.gallery.adapters;

import com.global.guacamole.data.news.GalleryDTO;
import com.global.guacamole.data.news.GalleryPageDTO;
import com.global.guacamole.utils.stream.UnmodifiableCollectorsKt;

import java.io.Serializable;
import java.util.List;

import java8.util.stream.IntStreams;
import java8.util.stream.RefStreams;

public class GalleryItem implements Serializable {
    private final String mGalleryPath;
    final int mViewType;

    final int mPageIndex;
    final int mPageCount;

    public final GalleryDTO gallery;

    public final GalleryPageDTO pageDTO;

    /**
     * For example, a gallery with 3 pages gives 4 items: a header at index 0, then pages at
     * indexes 1, 2 and 3, each with count 3. A gallery with no pages gives only the header.
     */
    public static List<GalleryItem> fromGallery(String galleryPath, GalleryDTO galleryDTO) {
        List<GalleryPageDTO> pages = galleryDTO.getPages();
        int galleryPageCount = pages.size();
        return RefStreams.concat(RefStreams.of(new GalleryItem(galleryPath, galleryDTO, 0, galleryPageCount)),
                IntStreams.range(0, galleryPageCount)
                        .boxed()
                        .map(index -> new GalleryItem(galleryPath, galleryDTO, pages.get(index), index + 1, galleryPageCount)))
                .collect(UnmodifiableCollectorsKt.toList());
    }

    public GalleryItem(String mGalleryPath, GalleryDTO gallery, int mPageIndex, int mPageCount) {
        // View type 0 marks the header, and the page constructor uses 1.
        this.mViewType = 0;
        this.mGalleryPath = mGalleryPath;
        this.gallery = gallery;
        this.pageDTO = null;
        this.mPageIndex = mPageIndex;
        this.mPageCount = mPageCount;
    }

    public GalleryItem(String mGalleryPath, GalleryDTO gallery, GalleryPageDTO galleryPageDTO, int mPageIndex, int mPageCount) {
        this.mViewType = 1;
        this.mGalleryPath = mGalleryPath;
        this.gallery = gallery;
        this.pageDTO = galleryPageDTO;
        this.mPageIndex = mPageIndex;
        this.mPageCount = mPageCount;
    }

    /**
     * Header detection checks pageDTO and not mViewType. A page item built with a null page would
     * therefore also read as a header.
     */
    public boolean isGalleryHeader() {
        return pageDTO == null;
    }

    public String getPath() {
        // The header's path is the gallery path alone. A page appends its slug directly, with no
        // separator added.
        return mGalleryPath + (pageDTO != null ? pageDTO.getSlug() : "");
    }
}
