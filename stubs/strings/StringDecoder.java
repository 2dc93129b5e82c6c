// Stand-in for the missing string decoder. It hides, never decodes: the value is derived from the
// key alone ("s" and the key in hex), the same for the same key and different for different keys.
// The table takes no part in it.
package strings;

public final class StringDecoder {

    public static String decode(long key, String[] table) {
        return "s" + Long.toHexString(key);
    }
}
