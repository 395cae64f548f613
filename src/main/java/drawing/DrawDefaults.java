/*
 * Holds the default cap and join styles as int constants, copied once from CapStyle and JoinStyle
 * when this class is first initialized.
 */
package drawing;

import stroke.CapStyle;
import stroke.JoinStyle;

public final class DrawDefaults {
    public static final DrawDefaults INSTANCE = new DrawDefaults();
    public static final int DEFAULT_CAP;
    public static final int DEFAULT_JOIN;

    static {
        CapStyle.Companion.getClass();
        DEFAULT_CAP = CapStyle.DEFAULT;
        JoinStyle.Companion.getClass();
        DEFAULT_JOIN = JoinStyle.DEFAULT;
    }
}
