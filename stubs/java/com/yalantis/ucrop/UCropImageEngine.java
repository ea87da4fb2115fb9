/* Stand-in for the unserved uCrop library: the image engine a crop screen would load with (no crop screen here). */
package com.yalantis.ucrop;

import android.graphics.Bitmap;

public interface UCropImageEngine {
    interface OnCallbackListener {
        void onCall(Bitmap bitmap);
    }
}
