/*
 * Implements the three JobParamsApi accessors with one shared pattern. Each looks up a field, by a
 * name decoded from the string table, on the class returned by requireSourceClass, passing null as
 * the middle argument. It then wraps that field together with getTarget() in a new FieldAccessor.
 * Nothing is cached, so every call performs the lookup again against the current target.
 */
package app.scheduler;

import strings.StringDecoder;

import app.reflect4.FieldAccessor;
import app.reflect4.RemoteBase;
import app.text.StringTable;

public class JobParamsImpl extends RemoteBase implements JobParamsApi {

    @Override
    public FieldAccessor getParamsOne() {
        return new FieldAccessor(
                findField(requireSourceClass(),
                null,
                StringDecoder.decode(9087372365130998749L, StringTable.entries)),
                getTarget());
    }

    @Override
    public FieldAccessor getParamsTwo() {
        return new FieldAccessor(
                findField(requireSourceClass(),
                null,
                StringDecoder.decode(9087372403785704413L, StringTable.entries)),
                getTarget());
    }

    @Override
    public FieldAccessor getParamsThree() {
        return new FieldAccessor(
                findField(requireSourceClass(),
                null,
                StringDecoder.decode(9087372335066227677L, StringTable.entries)),
                getTarget());
    }

}
