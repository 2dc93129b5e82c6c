/*
 * Intercepts query and insert calls on a wrapped content provider, rewrites their arguments and
 * passes them on with chain.proceed(). For one method name, query limits the selection to the
 * current package name. On legacy platforms it does this through the extras bundle, and elsewhere
 * by replacing positional call arguments. insert tags the values with the package name, moves one
 * key into the first free indexed slot, defaults a flag to true and strips the excluded keys.
 */
package app.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;

import strings.StringDecoder;

import app.core.AppConstants;
import app.platform.BuildInfo;
import app.proxy.ProxyChain;
import app.text.StringTable;

public class CallProviderImpl extends ProviderWrapper {

    public CallProviderImpl(IInterface baseObject) {
        super(baseObject);
    }

    /**
     * Keys removed from each insert that passes the first null check. The array is built in the
     * static block right after the preloads.
     */
    public static final String[] excludedKeys;

    static {
        // Runs in the class initializer, so these preloads happen once, before excludedKeys is
        // decoded and before any query or insert on this class.
        StringTable.preload(9087295154503918557L);
        StringTable.preload(9087295068604572637L);
        StringTable.preload(9087295008475030493L);
        StringTable.preload(9087294969820324829L);
        StringTable.preload(9087294922575684573L);
        StringTable.preload(9087294845266273245L);
        excludedKeys = new String[] {
                StringDecoder.decode(9087294789431698397L, StringTable.entries),
                StringDecoder.decode(9087294750776992733L, StringTable.entries)
        };
    }

    @Override
    public final Cursor query(ProxyChain chain, Uri uri, String method, Bundle extras) {
        // Only one method name is rewritten; any other method goes straight to proceed() with its
        // arguments untouched. Calling equals on the constant means a null method does not throw.
        if(StringDecoder.decode(9087295893238293469L, StringTable.entries).equals(method)) {
            String selection = StringDecoder.decode(9087295807338947549L, StringTable.entries);
            String[] selectionArgs = new String[] {
                    AppConstants.current.packageName
            };
            // On legacy platforms the selection travels in the extras bundle. Two keys are
            // removed, then the selection and its arguments are stored under two other keys, so
            // extras must be non-null on this path.
            if (BuildInfo.isLegacyPlatform()) {
                extras.remove(StringDecoder.decode(9087295747209405405L, StringTable.entries));
                extras.remove(StringDecoder.decode(9087295609770451933L, StringTable.entries));
                extras.putString(StringDecoder.decode(9087295450856661981L, StringTable.entries), selection);
                extras.putStringArray(StringDecoder.decode(9087295313417708509L, StringTable.entries), selectionArgs);
            } else {
                // Otherwise the selection replaces positional arguments 3 and 4 of the intercepted
                // call in place, so chain.args must hold at least five entries.
                Object[] args = chain.args;
                args[3] = selection;
                args[4] = selectionArgs;
            }
        }
        return (Cursor)chain.proceed();
    }

    @Override
    public final Uri insert(ProxyChain chain, ContentValues values) {
        StringDecoder.decode(9087296567548158941L, StringTable.entries);
        // Inserts without this value are forwarded unchanged and skip every rewrite below.
        if (values.getAsString(StringDecoder.decode(9087296528893453277L, StringTable.entries)) == null) {
            return (Uri)chain.proceed();
        }

        // The package name is written under this key here and under another key just before
        // proceeding.
        values.put(StringDecoder.decode(9087296442994107357L, StringTable.entries), AppConstants.current.packageName);
        boolean hasSourceKey = values.containsKey(StringDecoder.decode(9087296357094761437L, StringTable.entries));

        // move the value to the first free indexed key
        if (hasSourceKey) {
            // The value is read before its key is removed, because the removal discards it.
            String sourceValue = values.getAsString(StringDecoder.decode(9087296309850121181L, StringTable.entries));
            values.remove(StringDecoder.decode(9087296262605480925L, StringTable.entries));
            // Counts up from 0 until the prefix plus count is not a key yet. For example, with
            // keys ending in 0 and 1 present, count ends at 2.
            int count = 0;
            while(values.containsKey(StringDecoder.decode(9087296215360840669L, StringTable.entries) + count)) {
                count++;
            }
            // The moved value gets a constant prefix in front. A null source value becomes the
            // text "null" through string concatenation.
            values.put(StringDecoder.decode(9087296159526265821L, StringTable.entries) + count, StringDecoder.decode(9087296103691690973L, StringTable.entries) + sourceValue);
        }

        boolean hasFlag =
                values.containsKey(StringDecoder.decode(9087296065036985309L, StringTable.entries));
        // The flag is set to true only when the caller left it out, so an explicit false is kept.
        if (!hasFlag) {
            values.put(StringDecoder.decode(9087296004907443165L, StringTable.entries), true);
        }

        // Excluded keys are stripped after the tagging above, whatever the caller supplied.
        for (String key: excludedKeys) {
            values.remove(key);
        }

        // This key is written last, so it holds the package name even if the caller or an earlier
        // step set it.
        values.put(StringDecoder.decode(9087295944777901021L, StringTable.entries), AppConstants.current.packageName);

        return (Uri)chain.proceed();
    }
}
