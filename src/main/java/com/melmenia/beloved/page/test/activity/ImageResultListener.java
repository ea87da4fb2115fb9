/*
 * Takes the result of a media pick and, when the list is non-empty, takes one LocalMedia from it,
 * reads its available path and passes that path, the activity and the binding's iv view into a
 * Glide call chain. Cancelling does nothing.
 */
package com.melmenia.beloved.page.test.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.melmenia.beloved.databinding.ActivityTestBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ImageResultListener implements OnResultCallbackListener<LocalMedia> {

    public final TestActivity activity;
    public final ActivityTestBinding binding;

    public ImageResultListener(TestActivity activity, ActivityTestBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        List list = result;
        // A null result is swapped for an empty list, so the isEmpty check below never meets null
        // and nothing is loaded.
        if(list == null){
            list = EmptyList.INSTANCE;
        }
        if(!list.isEmpty()){
            LocalMedia localMedia = (LocalMedia) CollectionsKt.first(list);
            String path = localMedia.getAvailablePath();
            com.bumptech.glide.Glide.with(activity)
                    .load(path)
                    .into(binding.iv);
        }
    }

    @Override
    public void onCancel() {
    }
}
