/*
 * Turns a long value into a string by passing it, with a fixed two-entry table, to
 * StringDecoder.decode.
 */
package androidx.app.vtgh;

import decoder.StringDecoder;

public class f {
    private static final String[] table = {"", ""};

    /**
     * The value is passed on unchanged, and the same shared table is used on every call.
     */
    public static String a(long value) {
        return StringDecoder.decode(value, table);
    }
}
