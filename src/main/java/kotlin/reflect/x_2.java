/*
 * FireActivity's statics, which the minifier merged under this name: the Spine controller kept
 * across launches (a_3) and the loaded Spine resource, cleared in onDestroy (b).
 */
package kotlin.reflect;

import com.esotericsoftware.spine.android.SpineController;
import com.esotericsoftware.spine.android.SpineResource;

public final class x_2 {
    public static SpineController a_3;
    public static SpineResource b;
}
