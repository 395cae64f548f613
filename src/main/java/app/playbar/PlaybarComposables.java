/*
 * Holds the singleton and previewContent, a Q.f_2 built once at class load from a fixed integer,
 * false and CollapsedPlaybarPreview's shared instance.
 */
package app.playbar;

public final class PlaybarComposables {
    public static final PlaybarComposables INSTANCE = new PlaybarComposables();
    public static final Q.f_2 previewContent;

    static {
        CollapsedPlaybarPreview preview = CollapsedPlaybarPreview.instance;
        previewContent = new Q.f_2(-487519414, false, preview);
    }
}
