/* Stand-in for the unserved spine-android runtime: how a skeleton is fitted into its view. */
package com.esotericsoftware.spine.android.bounds;

public enum ContentMode {
    FIT, FILL
}
