package app.reflect4;

import java.lang.reflect.Field;

/**
 * A field read by reflection on a target; a null field is one that was not found.
 */
public class FieldAccessor {

    private final Field field;
    private final Object target;

    public FieldAccessor(Field field, Object target) {
        this.field = field;
        this.target = target;
        if (field != null) {
            field.setAccessible(true);
        }
    }

    public boolean hasField() {
        return field != null;
    }

    public Object getValue() {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
