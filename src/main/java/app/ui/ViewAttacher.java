/*
 * Puts a view into a container frame when run later (androidx.core.provider.p_2, type 8).
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

public interface ViewAttacher {
    void attach(View view, FrameLayout container);
}
