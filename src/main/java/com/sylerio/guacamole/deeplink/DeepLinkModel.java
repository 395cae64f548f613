package com.sylerio.guacamole.deeplink;

import com.sylerio.guacamole.brand.host.menu.models.MenuLink;
import com.sylerio.guacamole.deeplink.actions.ArticleDeepLinkAction;
import com.sylerio.guacamole.deeplink.actions.GalleryDeepLinkAction;
import com.sylerio.guacamole.deeplink.actions.IDeepLinkAction;
import com.sylerio.guacamole.deeplink.actions.PageDeepLinkAction;

import java.util.concurrent.atomic.AtomicReference;

public class DeepLinkModel {

    /**
     * Starts as null, meaning nothing is pending; a newer set replaces any URI that was not
     * consumed.
     */
    private AtomicReference<String> deepLinkUriReference = new AtomicReference<>(null);

    public void setDeepLinkUri(String deepLinkUri) {
        deepLinkUriReference.set(deepLinkUri);
    }

    public IDeepLinkAction consumeDeepLinkPaths() {
        // getAndSet clears the slot in the same atomic step, so a second or concurrent call gets
        // null rather than the same link again.
        String url = deepLinkUriReference.getAndSet(null);
        return url != null ? createDeepLinkAction(url) : null;
    }

    private IDeepLinkAction createDeepLinkAction(String deepLinkUri) {
        IDeepLinkAction action = null;

        String[] uriComponents = deepLinkUri.split("://", 2);
        if (uriComponents.length >= 2) {
            // The limit of 3 keeps further slashes in the data: screen/article/a/b gives root
            // screen, name article and data a/b.
            String[] pathSplits = uriComponents[1].split("/", 3);
            String pathRoot = pathSplits[0];

            // An unknown name, a URI without "://" or a root other than screen leaves action null.
            if ("screen".equals(pathRoot) && pathSplits.length >= 2) {
                String hostScreen = pathSplits[1];
                String pageData = pathSplits.length > 2 ? pathSplits[2] : "";
                switch(hostScreen) {
                    case "live-radio":
                        action = new PageDeepLinkAction(MenuLink.LIVE_RADIO, pageData);
                        break;
                    case "schedule":
                        action = new PageDeepLinkAction(MenuLink.SCHEDULE, pageData);
                        break;
                    case "news":
                        action = new PageDeepLinkAction(MenuLink.NEWS, pageData);
                        break;
                    case "settings":
                        action = new PageDeepLinkAction(MenuLink.SETTINGS, pageData);
                        break;
                    case "gallery":
                        action = new GalleryDeepLinkAction(pageData);
                        break;
                    case "article":
                        action = new ArticleDeepLinkAction(pageData);
                        break;
                }
            }
        }

        return action;
    }
}
