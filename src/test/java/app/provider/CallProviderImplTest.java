package app.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.net.Uri;

import app.core.AppConstants;
import strings.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallProviderImplTest {

    private static String key(long key) {
        return StringDecoder.decode(key, app.text.StringTable.entries);
    }

    private final TestProvider.Recording provider = new TestProvider.Recording();
    private final TestProvider proxy = (TestProvider) new CallProviderImpl(provider).getProxy();
    private final Uri uri = Uri.parse("content://test/items");
    private final String pkg = AppConstants.current.packageName;

    @Test
    public void rewritesMatchingQueryAndPassesOthersThrough() {
        assertSame(provider.cursor, proxy.query(key(9087295893238293469L), uri, null, "a=?", new String[] {"1"}));
        assertEquals(key(9087295807338947549L), provider.last[3]);
        assertArrayEquals(new String[] {pkg}, (String[]) provider.last[4]);

        proxy.query("other", uri, null, "a=?", new String[] {"1"});
        assertEquals("a=?", provider.last[3]);
        assertArrayEquals(new String[] {"1"}, (String[]) provider.last[4]);
    }

    @Test
    public void insertMovesSourceToFreeIndexSetsFlagDropsExcludedAndAddsPackage() {
        ContentValues values = new ContentValues();
        values.put(key(9087296528893453277L), "x");
        values.put(key(9087296357094761437L), "present");
        values.put(key(9087296309850121181L), "v");
        values.put(key(9087296262605480925L), "moved");
        values.put(key(9087296215360840669L) + 0, "taken");
        values.put(CallProviderImpl.excludedKeys[0], "gone");
        values.put(CallProviderImpl.excludedKeys[1], "gone");

        assertSame(uri, proxy.insert("caller", uri, values));
        ContentValues sent = (ContentValues) provider.last[2];
        assertFalse(sent.containsKey(key(9087296262605480925L)));
        assertEquals(key(9087296103691690973L) + "v", sent.getAsString(key(9087296159526265821L) + 1));
        assertEquals(Boolean.TRUE, sent.getAsBoolean(key(9087296004907443165L)));
        assertFalse(sent.containsKey(CallProviderImpl.excludedKeys[0]));
        assertFalse(sent.containsKey(CallProviderImpl.excludedKeys[1]));
        assertEquals(pkg, sent.getAsString(key(9087296442994107357L)));
        assertEquals(pkg, sent.getAsString(key(9087295944777901021L)));

        ContentValues plain = new ContentValues();
        plain.put("a", "b");
        proxy.insert("caller", uri, plain);
        assertEquals(1, ((ContentValues) provider.last[2]).size());
        assertNull(((ContentValues) provider.last[2]).get(key(9087295944777901021L)));
    }
}
