/*
 * Checks how the deep link model turns a stored URI into an action. The model keeps one pending
 * URI. consumeDeepLinkPaths returns an action for it, or null, and clears it. Running the action
 * calls one method on the target, and the recording target writes a line for each call into
 * mShown.
 */
package com.sylerio.guacamole.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sylerio.guacamole.brand.host.menu.models.MenuLink;
import com.sylerio.guacamole.deeplink.actions.IDeepLinkAction;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * A pending deep link becomes one action on the screen it names, once.
 */
public class DeepLinkModelTest {
    private final DeepLinkModel mModel = new DeepLinkModel();
    private final List<String> mShown = new ArrayList<>();
    /**
     * Target that logs "page", "article" or "gallery" followed by its argument, so the screen each
     * action chose can be compared as strings.
     */
    private final IDeepLinkTarget mTarget = new IDeepLinkTarget() {
        @Override
        public void showPage(final MenuLink menuLink) {
            mShown.add("page " + menuLink);
        }

        @Override
        public void showArticle(final String path) {
            mShown.add("article " + path);
        }

        @Override
        public void showGallery(final String path) {
            mShown.add("gallery " + path);
        }
    };

    /**
     * Stores the URI and consumes it at once, returning the action or null.
     */
    private IDeepLinkAction consume(final String uri) {
        mModel.setDeepLinkUri(uri);
        return mModel.consumeDeepLinkPaths();
    }

    @Test
    public void screenLinksOpenTheirPageArticleOrGallery() {
        // The segment after screen names a page. Extra segments such as "monday" still give page
        // SCHEDULE.
        consume("guacamole://screen/schedule/monday").run(mTarget);
        // For an article, the target gets the whole rest of the path after "article/", slashes
        // included: "news/uk/story-1".
        consume("guacamole://screen/article/news/uk/story-1").run(mTarget);
        consume("guacamole://screen/gallery/pics/2").run(mTarget);
        assertEquals(List.of("page SCHEDULE", "article news/uk/story-1", "gallery pics/2"), mShown);
        // The action also reports its kind, so callers can branch without running it.
        assertEquals(DeepLinkType.ARTICLE, consume("guacamole://screen/article/x").getType());
    }

    @Test
    public void aLinkIsConsumedOnce() {
        mModel.setDeepLinkUri("guacamole://screen/news");
        // The first consume returns a page action.
        assertEquals(DeepLinkType.PAGE, mModel.consumeDeepLinkPaths().getType());
        // The second consume returns null, because the first one cleared the pending link.
        assertNull(mModel.consumeDeepLinkPaths());
    }

    @Test
    public void otherLinksGiveNoAction() {
        // Null comes back for three inputs: an unknown screen name, a host other than screen, and
        // a string with no scheme.
        assertNull(consume("guacamole://screen/unknown/1"));
        assertNull(consume("guacamole://shop/news"));
        assertNull(consume("screen/news"));
    }
}
