package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import strings.StringDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsProviderImplTest {

    private static final int GOOGLE_UID = 10123;

    private static String key(long key) {
        return StringDecoder.decode(key, app.text.StringTable.entries);
    }

    private final TestProvider.Recording provider = new TestProvider.Recording();
    private final TestProvider proxy = (TestProvider) new SettingsProviderImpl(provider).getProxy();
    // Table type 1, with the operations of type 0 (read) and 1 (write).
    private final String get = key(9087294673467581405L) + key(9087293951913075677L);
    private final String put = key(9087294651992744925L) + key(9087293951913075677L);

    @Before
    public void callerIsGoogle() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setPackagesForUid(GOOGLE_UID, "com.google.android.gms");
        ShadowBinder.setCallingUid(GOOGLE_UID);
    }

    private Bundle call(String method, String arg, Bundle extras) {
        return proxy.call("caller", "settings", method, arg, extras);
    }

    @Test
    public void answersAliasAndStoresThenReadsBackThroughService() {
        Bundle alias = call(get, key(9087293831653991389L), null);
        assertEquals(key(9087293745754645469L), alias.getString(key(9087293977682879453L)));
        assertNull(provider.last);

        Bundle extras = new Bundle();
        extras.putString(key(9087294123711767517L), "42");
        assertTrue(call(put, "volume", extras).isEmpty());
        Bundle read = call(get, "volume", null);
        assertEquals("volume", read.getString(key(9087293999157715933L)));
        assertEquals("42", read.getString(key(9087293977682879453L)));
        assertNull(provider.last);
    }

    @Test
    public void forwardsOutsideActiveContextAndTurnsSecurityExceptionIntoNull() {
        ShadowBinder.setCallingUid(99999);
        assertSame(provider.answer, call(get, key(9087293831653991389L), null));
        assertEquals(get, provider.last[2]);

        ShadowBinder.setCallingUid(GOOGLE_UID);
        provider.failure = new SecurityException();
        assertNull(call("other", "name", null));
        provider.failure = new IllegalStateException();
        try {
            call("other", "name", null);
            throw new AssertionError("not rethrown");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void givesNullForItsOneUri() {
        assertNull(proxy.query("m", Uri.parse(key(9087294445834314717L)), null, null, null));
        assertSame(provider.cursor, proxy.query("m", Uri.parse("content://settings/x"), null, null, null));
    }
}
