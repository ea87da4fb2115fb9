/*
 * One shared, insertion-ordered map, created once when the class loads.
 */
package com.melmenia.beloved.utils;

import java.util.LinkedHashMap;

public abstract class CacheRegistry {
    public static final LinkedHashMap registry;

    static {
        registry = new LinkedHashMap();
    }
}
