package app.core;

import android.app.ActivityThread;

public final class AppConstants {

    public static final AppConstants current = new AppConstants(ActivityThread.currentPackageName());

    public final String packageName;

    private AppConstants(String packageName) {
        this.packageName = packageName;
    }
}
