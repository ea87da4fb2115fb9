/*
 * Stand-in for the unserved StarrySky music library (its settings holder, minified into this
 * package): the current repeat mode, d().
 */
package com.google.gson.internal;

import p5.b;

public class a {
    private static final b mode = new b(100, false);

    public static b d() {
        return mode;
    }
}
