/*
 * Extends the state-set drawable state with two caches. A copy shares these caches with the state
 * it was built from until mutate gives it private clones. cacheDrawable registers a child and
 * records its id under a key that packs two indices. It can also add a mirrored entry for the
 * opposite direction.
 */
package ui.widget;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.AnimatedStateListDrawableCompat;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

public final class AnimatedStateDrawable extends StateListDrawable2 {
    public static final int DEFAULT_FLAGS = 0;

    public SparseArrayCompat intKeyedCache;
    public LongSparseArray longKeyedCache;

    public AnimatedStateDrawable(AnimatedStateDrawable animatedStateDrawable, AnimatedStateListDrawableCompat animatedStateListDrawableCompat, Resources resources) {
        super(animatedStateDrawable, animatedStateListDrawableCompat, resources);
        if (animatedStateDrawable != null) {
            this.longKeyedCache = animatedStateDrawable.longKeyedCache;
            this.intKeyedCache = animatedStateDrawable.intKeyedCache;
        } else {
            this.longKeyedCache = new LongSparseArray();
            this.intKeyedCache = new SparseArrayCompat();
        }
    }

    @Override
    public final void mutate() {
        // Clones both caches so that later appends reach only this state, not the one it was
        // copied from.
        this.longKeyedCache = this.longKeyedCache.clone();
        this.intKeyedCache = this.intKeyedCache.clone();
    }

    public final int cacheDrawable(int stateSetIndex, int drawableIndex, Drawable drawable, boolean shouldMutate) {
        long flags;
        int id = addChild(drawable);
        // For stateSetIndex 1 and drawableIndex 2 the key is (1 << 32) | 2. With shouldMutate and
        // id 3 the value is bit 33 plus 3, and the reversed key (2 << 32) | 1 gets the same value
        // with bit 32 also set.
        long key = ((long) stateSetIndex << 32) | drawableIndex;
        if (shouldMutate) {
            flags = 1L << 33;
        } else {
            flags = 0;
        }
        long value = flags | id;
        this.longKeyedCache.append(key, Long.valueOf(value));
        if (shouldMutate) {
            // reverse direction gets an extra marker bit
            this.longKeyedCache.append(stateSetIndex | ((long) drawableIndex << 32), Long.valueOf(value | (1L << 32)));
        }
        return id;
    }

    @Override
    public final Drawable newDrawable() {
        return fill(new AnimatedStateListDrawableCompat());
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return fill(new AnimatedStateListDrawableCompat());
    }
}
