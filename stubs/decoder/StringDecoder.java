// Stand-in for the missing string decoder of this package: hands on to strings.StringDecoder.
package decoder;

public final class StringDecoder {

    public static String decode(long key, String[] table) {
        return strings.StringDecoder.decode(key, table);
    }
}
