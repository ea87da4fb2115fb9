/* Stand-in for the unserved XPopup library: b() makes an underline drawable of the given width and colour. */
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

public class a {
    public static Drawable b(Context context, int width, int color) {
        LayerDrawable line = new LayerDrawable(new Drawable[]{new ColorDrawable(color)});
        line.setLayerGravity(0, Gravity.BOTTOM);
        line.setLayerSize(0, width, Math.max(1, Math.round(context.getResources().getDisplayMetrics().density)));
        return line;
    }
}
