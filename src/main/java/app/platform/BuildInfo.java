package app.platform;

import android.os.Build;

public final class BuildInfo {

    /** Before Android O. */
    public static boolean isLegacyPlatform() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    /** Android R or later. */
    public static boolean isAndroidR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
