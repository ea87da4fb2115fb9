/*
 * Static holders for a shared e_2 pool and a single DefaultBarTags instance.
 */
package app.bar;

import com.bumptech.glide.load.engine.bitmap_recycle.e_2;

public abstract class BarDefaults {
    public static final e_2 pool = new e_2();

    public static final DefaultBarTags defaults = new DefaultBarTags();
}
