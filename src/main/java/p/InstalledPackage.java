package p;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.PackageManager;

/** This process's installed package, read through the system context, before the application exists. */
final class InstalledPackage {

    static String versionName() throws PackageManager.NameNotFoundException {
        Context system = ActivityThread.currentActivityThread().getSystemContext();
        return system.getPackageManager().getPackageInfo(ActivityThread.currentPackageName(), 0).versionName;
    }
}
