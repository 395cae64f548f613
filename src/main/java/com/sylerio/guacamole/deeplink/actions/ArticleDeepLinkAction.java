/*
 * Deep-link action that carries an article path, reports its kind as ARTICLE and, when run, hands
 * that path to the target's showArticle.
 */
package com.sylerio.guacamole.deeplink.actions;

import com.sylerio.guacamole.deeplink.DeepLinkType;
import com.sylerio.guacamole.deeplink.IDeepLinkTarget;

public class ArticleDeepLinkAction implements IDeepLinkAction {
    private final String path;

    public ArticleDeepLinkAction(String path) {
        this.path = path;
    }

    @Override
    public DeepLinkType getType() {
        return DeepLinkType.ARTICLE;
    }

    @Override
    public void run(IDeepLinkTarget target) {
        target.showArticle(path);
    }
}
