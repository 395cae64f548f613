/*
 * Declares field specs for time-of-day parts and fraction digits, each reading its value through a
 * getter singleton. Hour allows 0 to 23, and minute and second allow 0 to 59.
 */
package app.time.constants;

import app.ranges.IntRange;
import app.time.fields.NullableField;
import app.time.fields.RangedField;
import app.time.fields.ValueGetter;

public abstract class DateTimeFields {

	public static final RangedField hourField = new RangedField(new ValueGetter(HourOfDayGetter.INSTANCE), 0, 23, null, null, null, 56, null);

	public static final RangedField minuteField = new RangedField(new ValueGetter(MinuteOfHourGetter.INSTANCE), 0, 59, null, null, null, 56, null);

	/**
	 * Unlike hour and minute, second also passes 0 in the fifth argument slot.
	 */
	public static final RangedField secondField = new RangedField(new ValueGetter(SecondOfMinuteGetter.INSTANCE), 0, 59, null, 0, null, 40, null);

	/**
	 * Fraction digits are bounded by an IntRange of 0 to 9 instead of by min and max arguments.
	 */
	public static final NullableField fractionDigitField = new NullableField(new ValueGetter(FractionGetter.INSTANCE), null, new IntRange(0, 9), null, 10, null);

	static {
		// These field specs are built but not kept
		new NullableField(new ValueGetter(OffsetGetter.INSTANCE), null, null, null, 14, null);
		// This twelve-hour range starts at 1, not 0.
		new RangedField(new ValueGetter(HourOf12Getter.INSTANCE), 1, 12, null, null, null, 56, null);
	}

}
