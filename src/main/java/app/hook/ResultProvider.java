/*
 * Implements getResult by looking up a named field on the required source class. It pairs that
 * field with the current target in a new FieldAccessor on each call, so nothing is cached.
 */
package app.hook;

import strings.StringDecoder;

import app.reflect4.FieldAccessor;
import app.reflect4.RemoteBase;
import app.text.StringTable;

public class ResultProvider extends RemoteBase implements ResultHolder {

    @Override
    public FieldAccessor getResult() {
        return new FieldAccessor(
                findField(requireSourceClass(),
                null,
                StringDecoder.decode(9087374310751183837L, StringTable.entries)),
                getTarget());
    }
}
