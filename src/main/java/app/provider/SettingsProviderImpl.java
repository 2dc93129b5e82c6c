/*
 * Intercepts settings-provider calls made through a proxy chain and either answers them locally or
 * forwards them with chain.proceed(). call() sorts the method name into a table type and an
 * operation type. Depending on those, it returns fixed aliases, reads or writes values through
 * ActivityManagerClient's service for certain calling packages, swallows some writes, or returns
 * an empty map for unlisted list requests. aliasMap and allowedNames are shared static tables
 * filled once in the class initializer. query() answers one exact URI with null.
 */
package app.provider;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import strings.StringDecoder;

import com.superbox.os.GmsSupport;

import app.binder.ActivityManagerClient;
import app.binder.LauncherContext;
import app.intent.IntentRules;
import app.platform.BuildInfo;
import app.proxy.ProxyChain;
import app.reflect4.FieldAccessor;
import app.settings.ReaderFactory;
import app.text.StringTable;
import app.core.UserHandle;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class SettingsProviderImpl extends ProviderWrapper {

    public SettingsProviderImpl(IInterface baseObject) {
        super(baseObject);
    }

    /**
     * Setting names answered with a fixed alias instead of reaching the provider.
     */
    public static final HashMap<String, String> aliasMap = new HashMap<>();

    /**
     * For operation type 0 these names are forwarded. For operation type 1 they are never stored
     * through the service.
     */
    public static final HashSet<String> allowedNames = new HashSet<>();

    static {
        // Both tables are filled here during class initialization; after this block this class
        // only reads them.
        aliasMap.put(StringDecoder.decode(9087293831653991389L, StringTable.entries), StringDecoder.decode(9087293745754645469L, StringTable.entries));
        aliasMap.put(StringDecoder.decode(9087293737164710877L, StringTable.entries), StringDecoder.decode(9087293634085495773L, StringTable.entries));
        allowedNames.add(StringDecoder.decode(9087293625495561181L, StringTable.entries));
        allowedNames.add(StringDecoder.decode(9087293543891182557L, StringTable.entries));
    }

    @Override
    public final Bundle call(ProxyChain chain, String method, String name, Bundle args) {
        // checked exceptions from the calls below are rethrown unchecked
        try {
            // While the launcher context is inactive, every call is forwarded untouched before any
            // method name is parsed.
            LauncherContext context = LauncherContext.INSTANCE;
            if (!context.isActive()) {
                return (Bundle)chain.proceed();
            }

            // The first matching substring wins, so a method containing two markers gets the
            // earlier type. A result of -1 skips all local handling.
            int tableType = -1;
            if (method.contains(StringDecoder.decode(9087293951913075677L, StringTable.entries))) {
                tableType = 1;
            } else if (method.contains(StringDecoder.decode(9087293921848304605L, StringTable.entries))) {
                tableType = 0;
            } else if (method.contains(StringDecoder.decode(9087293891783533533L, StringTable.entries))) {
                tableType = 2;
            } else if (method.contains(StringDecoder.decode(9087293861718762461L, StringTable.entries))) {
                tableType = 3;
            }

            // Calls whose method matches no table marker fall through to the guarded proceed() at
            // the end.
            if (tableType >= 0) {

                // On Android R two exact method names are answered here, one with an int of 1 and
                // the other with null, before any operation handling.
                if (BuildInfo.isAndroidR() &&
                        TextUtils.equals(method, StringDecoder.decode(9087294334165165021L, StringTable.entries))) {
                    Bundle result = new Bundle();
                    result.putInt(StringDecoder.decode(9087294269740655581L, StringTable.entries), 1);
                    return result;
                }

                if (BuildInfo.isAndroidR() &&
                        TextUtils.equals(method, StringDecoder.decode(9087294175251375069L, StringTable.entries))) {
                    return null;
                }

                // The prefix tests run in order, and the last test checks containment instead of a
                // prefix. A result of -1 leaves only the forwarding path.
                int operationType = -1;
                if (method.startsWith(StringDecoder.decode(9087294673467581405L, StringTable.entries))) {
                    operationType = 0;
                } else if (method.startsWith(StringDecoder.decode(9087294651992744925L, StringTable.entries))) {
                    operationType = 1;
                } else if (method.startsWith(StringDecoder.decode(9087294630517908445L, StringTable.entries))) {
                    operationType = 2;
                } else if (method.startsWith(StringDecoder.decode(9087294600453137373L, StringTable.entries))) {
                    operationType = 3;
                } else if (method.startsWith(StringDecoder.decode(9087294566093399005L, StringTable.entries))) {
                    operationType = 4;
                } else if (method.contains(StringDecoder.decode(9087294540323595229L, StringTable.entries))) {
                    operationType = 5;
                }

                // Fetched once here and used by both the read branch and the write branch.
                ActivityManagerClient client = ActivityManagerClient.INSTANCE;

                if (0 == operationType) {
                    // An alias is returned before allowedNames is checked, so a name listed in
                    // both tables yields the alias.
                    String alias = aliasMap.get(name);
                    if (alias != null) {
                        Bundle result = new Bundle();
                        // The reply carries the requested name and its value under two fixed keys;
                        // the service read below uses the same pair.
                        result.putString(StringDecoder.decode(9087293999157715933L, StringTable.entries), name);
                        result.putString(StringDecoder.decode(9087293977682879453L, StringTable.entries), alias);
                        return result;
                    }

                    if (allowedNames.contains(name)) {
                        return (Bundle)chain.proceed();
                    }

                    // Table type 0 never reaches the service; it falls through to the forwarded
                    // call.
                    if (0 != tableType) {
                        // Only callers accepted by GmsSupport.isGoogleAppOrService or listed in
                        // launcherReservedPackages get their value from the service. Other callers
                        // fall through to proceed().
                        String callerPkg = context.getLocalCallingPackageStatic();
                        if (GmsSupport.isGoogleAppOrService(callerPkg)
                                || IntentRules.launcherReservedPackages.contains(callerPkg)) {
                            String value;
                            try {
                                // Reads by current user id, name and table type. A RemoteException
                                // is printed and replaced by a constant fallback, so a reply
                                // bundle is still returned.
                                value = client.getService().getSettingsProvider(UserHandle.getCurrentUserId(), name, tableType);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                value = StringDecoder.decode(9087154034763473885L, StringTable.entries);
                            }
                            Bundle result = new Bundle();
                            result.putString(StringDecoder.decode(9087293999157715933L, StringTable.entries), name);
                            result.putString(StringDecoder.decode(9087293977682879453L, StringTable.entries), value);
                            return result;
                        }
                    }
                } else {
                    if (1 == operationType) {
                        // Writes whose method ends with this suffix get an empty bundle back and
                        // are never forwarded.
                        if (method.endsWith(StringDecoder.decode(9087294475899085789L, StringTable.entries))) {
                            return new Bundle();
                        }
                        if (0 != tableType) {
                            String callerPkg = context.getLocalCallingPackageStatic();
                            if (GmsSupport.isGoogleAppOrService(callerPkg)
                                    || IntentRules.launcherReservedPackages.contains(callerPkg)) {
                                // The value is stored only when it is non-empty and the name is
                                // not in allowedNames. Either way these callers receive an empty
                                // bundle, and their write never reaches the real provider.
                                String str = args.getString(StringDecoder.decode(9087294123711767517L, StringTable.entries));
                                if (!TextUtils.isEmpty(str) && !allowedNames.contains(name)) {
                                    // The argument order here is name, then user id, which differs
                                    // from getSettingsProvider above, where the user id comes
                                    // first.
                                    client.getService().setSettingsProvider(name, UserHandle.getCurrentUserId(), tableType, str);
                                }
                                return new Bundle();
                            }
                        }
                    }
                    // Handles operation type 4 only when the method also contains this marker;
                    // otherwise the call is forwarded.
                    if (4 == operationType) {
                        if (method.contains(StringDecoder.decode(9087294097941963741L, StringTable.entries))) {
                            String arg = args.getString(StringDecoder.decode(9087294067877192669L, StringTable.entries));
                            // If the argument ends with the marker, only its final character is
                            // dropped, so a 6-character value keeps its first 5 before the lookup.
                            if (!TextUtils.isEmpty(arg) && arg.endsWith(StringDecoder.decode(9087294033517454301L, StringTable.entries))) {
                                arg = arg.substring(0, arg.length() - 1);
                                // The known-settings list is read from a reflective field. If that
                                // field is missing, or the trimmed name is not in the list, the
                                // caller gets an empty HashMap under a fixed key instead of the
                                // provider's answer.
                                FieldAccessor accessor = ReaderFactory.INSTANCE.createValue();
                                List<String> knownSettings = accessor.hasField() ? (List<String>) accessor.getValue() : null;
                                if (knownSettings == null || !knownSettings.contains(arg)) {
                                    Bundle result = new Bundle();
                                    result.putSerializable(StringDecoder.decode(9087294024927519709L, StringTable.entries), new HashMap<>());
                                    return result;
                                }
                            }
                        }
                    }
                }
            }

            // proceed() may throw InvocationTargetException without declaring it
            try {
                // Every path not answered above ends here. A SecurityException wrapped in
                // InvocationTargetException yields null, and any other exception is rethrown.
                return (Bundle)chain.proceed();
            } catch (Exception e) {
                if (e instanceof InvocationTargetException && e.getCause() instanceof SecurityException) {
                    return null;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Whatever call throws leaves through sneakyThrow as the same object, so callers see
            // the original exception type and not a wrapper.
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public final Cursor query(ProxyChain chain, Uri uri, String method, Bundle args) {
        // Compares the full URI text exactly; only that one URI returns null, and all others are
        // forwarded.
        if (uri.toString().equals(StringDecoder.decode(9087294445834314717L, StringTable.entries))) {
            return null;
        }

        return (Cursor)chain.proceed();
    }

    /**
     * The cast to the type parameter is erased at runtime, so the throwable escapes without a
     * throws clause. The RuntimeException return type lets callers write "throw sneakyThrow(...)"
     * to satisfy flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
