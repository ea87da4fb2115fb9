/*
 * Carries the picture library's key-value result listener. PictureImageEngine sets it as
 * CompressEngine's listener.
 */
package com.melmenia.beloved.utils;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public final class CallbackHolder {
    public final OnKeyValueResultCallbackListener listener;

    public CallbackHolder(OnKeyValueResultCallbackListener listener) {
        this.listener = listener;
    }
}
