/*
 * Holds two size constants as plain floats: 80 for minWidth and 56 for minHeight.
 */
package app.scroll;

import app.units.Dimension;
import app.units.DimensionCompanion;

public abstract class SizeDefaults {

	public static final float minWidth;

	public static final float minHeight;

	static {
		DimensionCompanion companion = Dimension.Companion;
		minWidth = 80;
		minHeight = 56;
	}

}
