/*
 * Static holders for a shared e_2 pool and a single DefaultBarTags instance.
 */
package app.bar;

import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener;

public abstract class BarDefaults {
    public static final QASelectListener pool = new QASelectListener();

    public static final DefaultBarTags defaults = new DefaultBarTags();
}
