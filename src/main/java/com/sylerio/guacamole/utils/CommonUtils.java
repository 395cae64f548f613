package com.sylerio.guacamole.utils;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

public class CommonUtils {
    public static final String TAG = CommonUtils.class.getSimpleName();

    /**
    * Should be called before short/verbose/and/or expensive logging messages in order to prevent
    * them being shown in release builds.  e.g:
    * <pre>
    * if (CommonUtils.isDebug()) Log.i(TAG, "Expensive calculation gave result of " + calculateThingy().toString());
    * </pre>
    *
    * @return true if in debug mode
    */
    public static boolean isDebug() {
        // This is hard-coded to false, so every logging call guarded by it is skipped.
        return false;
    }

    /**
     * Runs the given command and returns everything it outputs to stdout as an array of strings,
     * with each string representing a single line.
     *
     * @param command command to be run
     * @return [] - any lines output by the command
     * @throws java.io.IOException if any error encountered running the command
     */
    public static String[] execCmd(String command) throws IOException {
        // Only stdout is collected. The method returns once that stream reaches its end.
        Process process = Runtime.getRuntime().exec(command);
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try {
            List<String> lines = new LinkedList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            return lines.toArray(new String[lines.size()]);
        } finally {
            process.destroy();
            reader.close();
        }
    }

    /**
     * Retrieves a set of the most recent log messages received by LogCat.
     *
     * @return [] - list of log messages
     */
    public static String[] getLogCatLines() {
        String[] logLines;
        try {
            // Dumps at most the last 1500 lines and exits. Each line is prefixed with a timestamp
            // by the time format.
            logLines = execCmd("logcat -t 1500 -v time");
        } catch (IOException e) {
            Log.e(TAG, "Could not fetch logcat", e);
            // Callers must handle null here. When logcat runs but prints nothing, the result is an
            // empty array instead.
            logLines = null;
        }
        return logLines;
    }

    /**
     * Extracts a floating-point value from a resource.
     *
     * @param context    context used to obtain resources
     * @param resourceId resource id containing a float
     * @return float value
     */
    public static float getFloatResource(Context context, int resourceId) {
        TypedValue value = new TypedValue();
        // Passing true follows resource references to the final value. getFloat assumes that value
        // is float-typed.
        context.getResources().getValue(resourceId, value, true);
        return value.getFloat();
    }
}
