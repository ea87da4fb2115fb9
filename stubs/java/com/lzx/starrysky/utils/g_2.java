/* Stand-in for the unserved StarrySky music library: a timer's task c and whether it was posted (d). */
package com.lzx.starrysky.utils;

public class g_2 {
    public Runnable c;
    public boolean d;
}
