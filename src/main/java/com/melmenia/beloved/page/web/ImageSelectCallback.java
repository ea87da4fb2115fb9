/*
 * Receives the picker's result for a web page's image selection. It turns each chosen item into a
 * File from its available path and uploads the files. The bridge is handed to the result callback
 * so the outcome can reach the page.
 */
package com.melmenia.beloved.page.web;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.melmenia.beloved.page.web.vm.FileViewModel;

import com.melmenia.report.thinkingdata.ThinkingDataReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ImageSelectCallback implements OnResultCallbackListener {
    public final WebViewJsBridge bridge;

    public ImageSelectCallback(WebViewJsBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * Cancelling does nothing, so the page gets no reply.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(ArrayList arrayList) {
        // A null result is treated as empty, and an empty selection skips both the tracking event
        // and the upload.
        List list = arrayList == null ? EmptyList.INSTANCE : arrayList;
        if (!list.isEmpty()) {
            Iterable<LocalMedia> iterable = list;
            ArrayList files = new ArrayList();
            for (LocalMedia media : iterable) {
                files.add(new File(media.getAvailablePath()));
            }
            ThinkingDataReporter.track("意见反馈_上传图片");
            new FileViewModel().uploadFile(files, new ImageSelectResultCallback(this.bridge));
        }
    }
}
