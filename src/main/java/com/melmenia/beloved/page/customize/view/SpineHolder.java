/*
 * Creates one shared SpineController on the first request and returns that same instance on every
 * later call.
 */
package com.melmenia.beloved.page.customize.view;

import com.esotericsoftware.spine.android.SpineController;
import com.esotericsoftware.spine.android.SpineResource;

import unnamed.QueueTask;

public final class SpineHolder {
    public static SpineResource atlasData;
    public static SpineController skeleton;

    public static SpineController getSkeleton() {
        if (skeleton == null) {
            skeleton = new SpineController(new QueueTask(null, 4));
        }
        return skeleton;
    }
}
