/*
 * Holds a format that is built lazily from I_2.a, and a FormatSpec whose components are all null.
 */
package app.time.constants;

import app.util.LazyFactory;

import kotlin.Lazy;

import kotlinx.datetime.format.I_2;

public abstract class DateFormats {

	public static final Lazy formatLazy = LazyFactory.lazy(I_2.a);

	public static final FormatSpec defaultFormat = new FormatSpec(null, null, null, null, null, null, 63, null);

}
