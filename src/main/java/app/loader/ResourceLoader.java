/*
 * Single-method contract that produces a SpineResource each time load is called.
 */
package app.loader;

import com.esotericsoftware.spine.android.SpineResource;

public interface ResourceLoader {
    SpineResource load();
}
