/*
 * FireActivity's statics: the Spine controller kept across launches and the loaded Spine
 * resource, cleared in onDestroy.
 */
package com.melmenia.beloved.page.fire.activity;

import com.esotericsoftware.spine.android.SpineController;
import com.esotericsoftware.spine.android.SpineResource;

public final class FireSpineCache {
    public static SpineController controller;
    public static SpineResource resource;
}
