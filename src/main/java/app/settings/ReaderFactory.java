package app.settings;

import app.binder.ActivityManagerClient;
import app.binder.ActivityManagerService;
import app.reflect4.FieldAccessor;

import java.lang.reflect.Field;

public final class ReaderFactory {

    public static final ReaderFactory INSTANCE = new ReaderFactory();

    private ReaderFactory() {
    }

    /** Reads the names of the settings that the settings service keeps. */
    public FieldAccessor createValue() {
        ActivityManagerService service = ActivityManagerClient.INSTANCE.getService();
        Field field;
        try {
            field = ActivityManagerService.class.getDeclaredField("names");
        } catch (NoSuchFieldException e) {
            field = null;
        }
        return new FieldAccessor(field, service);
    }
}
