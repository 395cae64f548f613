package attrs;

// Styleable attribute ids: framework attrs followed by app attrs.
public abstract class StyleableIds {

    /**
     * Kept in ascending order, as Android requires for styleable attribute arrays.
     */
    public static final int[] attrs = {16842948, 16842987, 16842993, 2130969348, 2130969349, 2130969350, 2130969351,
            2130969352, 2130969531, 2130969902, 2130969995, 2130970008};
}
