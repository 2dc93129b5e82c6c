package app.binder;

import android.app.ActivityThread;
import android.os.Binder;

/**
 * The caller of the binder call in progress, as Android reports it.
 */
public final class LauncherContext {

    public static final LauncherContext INSTANCE = new LauncherContext();

    private LauncherContext() {
    }

    /** Active while the call comes from a package that the package manager knows. */
    public boolean isActive() {
        return getLocalCallingPackageStatic() != null;
    }

    public String getLocalCallingPackageStatic() {
        String[] packages = ActivityThread.currentApplication().getPackageManager()
                .getPackagesForUid(Binder.getCallingUid());
        return packages == null || packages.length == 0 ? null : packages[0];
    }
}
