package com.superbox.os;

public final class GmsSupport {

    /** Google's apps and services: packages under com.google.android, and the Play Store. */
    public static boolean isGoogleAppOrService(String packageName) {
        return packageName != null
                && (packageName.startsWith("com.google.android.") || packageName.equals("com.android.vending"));
    }
}
