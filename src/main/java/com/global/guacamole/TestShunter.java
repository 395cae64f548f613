package com.global.guacamole;

/**
 * Tells the code whether it runs inside a test, from the test frameworks on the class path.
 */
public final class TestShunter {

    private static final boolean IN_UNIT_TEST = isClassPresent("org.robolectric.RuntimeEnvironment")
            || isClassPresent("org.junit.runners.JUnit4");
    private static final boolean IN_INSTRUMENTATION_TEST = isClassPresent("android.support.test.InstrumentationRegistry");

    private TestShunter() {
    }

    public static boolean isInUnitTest() {
        return IN_UNIT_TEST;
    }

    public static boolean isInInstrumentationTest() {
        return IN_INSTRUMENTATION_TEST;
    }

    private static boolean isClassPresent(final String className) {
        try {
            Class.forName(className, false, TestShunter.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
