/*
 * Implements the three LongSetter methods by writing the given long into a target field through
 * setField. Each field name is decoded from the string table. Every method returns this, so calls
 * can be chained.
 */
package app.hook;

import strings.StringDecoder;

import app.reflect4.RemoteBase;
import app.text.StringTable;

public class LongCallProxy extends RemoteBase implements LongSetter {

    @Override
    public LongSetter setMinimum(long value) {
        // The field type is passed as long.class so that the primitive is written rather than a
        // boxed Long.
        setField(long.class, StringDecoder.decode(9087374229146805213L, StringTable.entries), value);
        return this;
    }

    @Override
    public LongSetter setMaximum(long value) {
        setField(long.class, StringDecoder.decode(9087374272096478173L, StringTable.entries), value);
        return this;
    }

    @Override
    public LongSetter setValue(long value) {
        setField(long.class, StringDecoder.decode(9087374186197132253L, StringTable.entries), value);
        return this;
    }
}
