/*
 * Builds a multipart form from a list of files plus a fixed JSON params field, then starts the
 * upload in a coroutine tied to the ViewModel's scope. The parts are assembled synchronously on
 * the caller's thread. Only the finished part list and the callback are handed to the coroutine,
 * which runs on Dispatchers.IO and ends when the ViewModel's scope is cancelled.
 */
package com.melmenia.beloved.page.web.vm;

import com.blankj.utilcode.util.GsonUtils;
import androidx.lifecycle.MutableLiveData;

import app.compat.AppUtils;

import com.melmenia.core.LoadStateViewModel;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class FileViewModel extends LoadStateViewModel {

    public final MutableLiveData uploadResult = new MutableLiveData();

    /**
     * Handle the upload file logic
     */
    public final void uploadFile(ArrayList<File> files, Function1 callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Iterator<File> iterator = files.iterator();
        while (iterator.hasNext()) {
            File file = iterator.next();
            // Every file goes in under the same field name "files", so they arrive as repeated
            // values. An empty list yields a form with only the params part.
            builder.addFormDataPart("files", file.getName(), RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), file));
        }
        Map map = Collections.singletonMap("scene", "feedback");
        builder.addFormDataPart("params", AppUtils.stripLineBreaks(GsonUtils.toJson(map)));
        List<MultipartBody.Part> parts = builder.build().parts();
        FileViewModelUploadFileKt.launchUploadFile(this, parts, callback);
    }
}
