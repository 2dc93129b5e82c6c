package app.binder;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps settings per user, name and type, in this process.
 */
public class ActivityManagerService {

    private final Map<List<Object>, String> settings = new HashMap<>();

    /** The names of the settings kept, each once. */
    private final List<String> names = new ArrayList<>();

    public synchronized String getSettingsProvider(int userId, String name, int type) throws RemoteException {
        return settings.get(Arrays.asList(userId, name, type));
    }

    public synchronized void setSettingsProvider(String name, int userId, int type, String value)
            throws RemoteException {
        settings.put(Arrays.asList(userId, name, type), value);
        if (!names.contains(name)) {
            names.add(name);
        }
    }
}
