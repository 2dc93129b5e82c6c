/*
 * Implements JobWorkItemApi against the wrapped JobWorkItem. Three accessors each look up a field,
 * by a name decoded from the string table, on the required source class and bind it to getTarget()
 * in a new FieldAccessor. getIntent instead invokes a method on the target. Every call performs a
 * fresh lookup.
 */
package app.scheduler;

import android.content.Intent;

import strings.StringDecoder;

import app.reflect4.FieldAccessor;
import app.reflect4.RemoteBase;
import app.text.StringTable;

public class JobWorkItemImpl extends RemoteBase implements JobWorkItemApi {

    @Override
    public FieldAccessor getFirstResult() {
        return new FieldAccessor(
                findField(requireSourceClass(),
                null,
                StringDecoder.decode(9087372249166881757L, StringTable.entries)),
                getTarget());
    }

    @Override
    public Intent getIntent() {
        // This is the only member here that invokes a target method rather than reading a field.
        // It calls a no-argument method and casts the returned object to Intent.
        return (Intent) callMethod(Intent.class, StringDecoder.decode(9087372116022895581L, StringTable.entries), new Class[0], new Object[0]);
    }

    @Override
    public FieldAccessor getSecondResult() {
        return new FieldAccessor(
                findField(requireSourceClass(),
                null,
                StringDecoder.decode(9087372150382633949L, StringTable.entries)),
                getTarget());
    }

    @Override
    public FieldAccessor getThirdResult() {
        return new FieldAccessor(
                findField(requireSourceClass(),
                null,
                StringDecoder.decode(9087372184742372317L, StringTable.entries)),
                getTarget());
    }

}
