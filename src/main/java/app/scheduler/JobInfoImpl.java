/*
 * Supplies both JobInfoApi accessors. Each one looks up a named field on the required source
 * class, passing null as the middle argument, and pairs that field with the wrapped target. Every
 * call repeats the field lookup and builds a fresh FieldAccessor, so results are never cached.
 */
package app.scheduler;

import strings.StringDecoder;

import app.reflect4.FieldAccessor;
import app.reflect4.RemoteBase;
import app.text.StringTable;

public class JobInfoImpl extends RemoteBase implements JobInfoApi {

    @Override
    public FieldAccessor getPersisted() {
        return new FieldAccessor(
                findField(requireSourceClass(),
                null,
                StringDecoder.decode(9087372283526620125L, StringTable.entries)),
                getTarget());
    }

    @Override
    public FieldAccessor getState() {
        return new FieldAccessor(
                findField(requireSourceClass(),
                null,
                StringDecoder.decode(9087372309296423901L, StringTable.entries)),
                getTarget());
    }
}
