package app.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/** A provider's binder interface in the shape the handlers expect, and a provider that records its calls. */
public interface TestProvider extends IInterface {

    Cursor query(String method, Uri uri, String[] projection, String selection, String[] selectionArgs);

    Uri insert(String callingPackage, Uri uri, ContentValues values);

    Bundle call(String callingPackage, String authority, String method, String arg, Bundle extras);

    class Recording implements TestProvider {
        Object[] last;
        RuntimeException failure;
        final Cursor cursor = new CursorWrapper(null);
        final Bundle answer = new Bundle();

        @Override
        public Cursor query(String method, Uri uri, String[] projection, String selection, String[] selectionArgs) {
            last = new Object[] {method, uri, projection, selection, selectionArgs};
            return cursor;
        }

        @Override
        public Uri insert(String callingPackage, Uri uri, ContentValues values) {
            last = new Object[] {callingPackage, uri, values};
            return uri;
        }

        @Override
        public Bundle call(String callingPackage, String authority, String method, String arg, Bundle extras) {
            last = new Object[] {callingPackage, authority, method, arg, extras};
            if (failure != null) {
                throw failure;
            }
            return answer;
        }

        @Override
        public IBinder asBinder() {
            return new Binder();
        }
    }
}
