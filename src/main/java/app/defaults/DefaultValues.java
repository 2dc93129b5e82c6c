/*
 * Holds one shared one-element string array, filled once at class load.
 */
package app.defaults;

public class DefaultValues {
    public static final String[] values;

    static {
        values = new String[1];
        values[0] = "";
    }
}
