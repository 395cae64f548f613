/*
 * Holds one shared DefaultValue built with a null argument.
 */
package app.datetime;

public abstract class ParserDefaults {
    public static final DefaultValue DEFAULT = new DefaultValue(null);
}
