// Stand-in for MMKV, whose served build loads an Android-only native library that cannot load on
// this JVM. initialize sets up the root directory it is given and returns its path.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {

    public static String initialize(Context context, String rootDir) {
        new File(rootDir).mkdirs();
        return rootDir;
    }
}
