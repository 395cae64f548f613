/*
 * Maps a class to the Ja.e_2 that Ja.e_2.j builds from its simple name when Ja.e_2.k accepts that
 * name, and to null otherwise.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public class SimpleNameMapper implements Function1<Class<?>, Ja.e_2> {
    public static final SimpleNameMapper instance = new SimpleNameMapper();

    @Override
    public final Ja.e_2 invoke(Class<?> clazz) {
        String simpleName = clazz.getSimpleName();
        // A rejected name is set to null so that the single null check below covers both cases.
        if (!Ja.e_2.k(simpleName)) {
            simpleName = null;
        }
        if (simpleName != null) {
            return Ja.e_2.j(simpleName);
        }
        return null;
    }
}
