// Stand-in for the missing string table: holds no text; preloading does nothing.
package app.text;

public final class StringTable {

    public static final String[] entries = new String[0];

    public static void preload(long key) {
    }
}
