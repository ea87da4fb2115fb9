/* Stand-in for the unserved StarrySky music library: the main-thread handler a. */
package com.lzx.starrysky.utils;

import android.os.Handler;
import android.os.Looper;

public class e_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
