/*
 * Deep-link action that carries a gallery path, reports its kind as GALLERY and, when run, hands
 * that path to the target's showGallery.
 */
package com.sylerio.guacamole.deeplink.actions;

import com.sylerio.guacamole.deeplink.DeepLinkType;
import com.sylerio.guacamole.deeplink.IDeepLinkTarget;

public class GalleryDeepLinkAction implements IDeepLinkAction {
    private final String path;

    public GalleryDeepLinkAction(String path) {
        this.path = path;
    }

    @Override
    public DeepLinkType getType() {
        return DeepLinkType.GALLERY;
    }

    @Override
    public void run(IDeepLinkTarget target) {
        target.showGallery(path);
    }
}
