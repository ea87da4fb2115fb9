/* Stand-in for the unserved EasyAdapter library: its view holder. */
package com.lxj.easyadapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class e_2 extends RecyclerView.ViewHolder {
    public e_2(View itemView) {
        super(itemView);
    }
}
