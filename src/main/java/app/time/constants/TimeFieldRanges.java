/*
 * Builds hour, minute and second field specs in one static block, each with 0 as its fifth
 * argument and the same ZeroSupplier.
 */
package app.time.constants;

import app.time.fields.RangedField;
import app.time.fields.ValueGetter;

public abstract class TimeFieldRanges {

	public static final RangedField hourField;

	public static final RangedField minuteField;

	public static final RangedField secondField;

	static {
		// One default supplier shared by all three fields
		ZeroSupplier zeroSupplier = new ZeroSupplier();
		// Hours here stop at 18, unlike the 0 to 23 range of DateTimeFields.hourField.
		hourField = new RangedField(new ValueGetter(HourGetter.INSTANCE), 0, 18, null, 0, zeroSupplier, 8, null);
		minuteField = new RangedField(new ValueGetter(MinuteGetter.INSTANCE), 0, 59, null, 0, zeroSupplier, 8, null);
		secondField = new RangedField(new ValueGetter(SecondGetter.INSTANCE), 0, 59, null, 0, zeroSupplier, 8, null);
	}

}
