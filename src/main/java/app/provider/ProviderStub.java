/*
 * Declares only a constructor, which hands the wrapped interface to ProviderBase.
 */
package app.provider;

import android.os.IInterface;

public class ProviderStub extends ProviderBase {

    public ProviderStub(IInterface baseObject) {
        super(baseObject);
    }

}
