/*
 * Declares field specs for date parts, each reading its value through a getter singleton. Month,
 * day and day of week carry inclusive bounds.
 */
package app.time.constants;

import app.time.fields.NullableField;
import app.time.fields.RangedField;
import app.time.fields.ValueGetter;

public abstract class DateFields {

	/**
	 * Year is built as a NullableField with no range given.
	 */
	public static final NullableField yearField = new NullableField(new ValueGetter(YearGetter.INSTANCE), null, null, null, 14, null);

	public static final RangedField monthField = new RangedField(new ValueGetter(MonthGetter.INSTANCE), 1, 12, null, null, null, 56, null);

	/**
	 * Day allows 1 to 31 whatever the month.
	 */
	public static final RangedField dayField = new RangedField(new ValueGetter(DayGetter.INSTANCE), 1, 31, null, null, null, 56, null);

	public static final RangedField dayOfWeekField = new RangedField(new ValueGetter(DayOfWeekGetter.INSTANCE), 1, 7, null, null, null, 56, null);

}
