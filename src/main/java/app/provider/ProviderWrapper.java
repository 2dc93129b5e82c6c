package app.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;

import app.proxy.ProxyChain;

/**
 * Routes query, insert and call to methods that a handler overrides, with values taken from the
 * call's own arguments; call's last three are its method, arg and extras.
 */
public class ProviderWrapper extends ProviderBase {

    public ProviderWrapper(IInterface baseObject) {
        super(baseObject);
    }

    @Override
    protected Object dispatch(ProxyChain chain) {
        Object[] args = chain.args;
        switch (chain.getMethod().getName()) {
            case "query":
                return query(chain, find(args, Uri.class), find(args, String.class), find(args, Bundle.class));
            case "insert":
                return insert(chain, find(args, ContentValues.class));
            case "call":
                int n = args.length;
                return call(chain, (String) args[n - 3], (String) args[n - 2], (Bundle) args[n - 1]);
            default:
                return super.dispatch(chain);
        }
    }

    public Cursor query(ProxyChain chain, Uri uri, String method, Bundle extras) {
        return (Cursor) chain.proceed();
    }

    public Uri insert(ProxyChain chain, ContentValues values) {
        return (Uri) chain.proceed();
    }

    public Bundle call(ProxyChain chain, String method, String arg, Bundle extras) {
        return (Bundle) chain.proceed();
    }

    /** The first argument of the given type, or null. */
    private static <T> T find(Object[] args, Class<T> type) {
        for (Object arg : args) {
            if (type.isInstance(arg)) {
                return type.cast(arg);
            }
        }
        return null;
    }
}
