/*
 * The picture selector's answer to a refused permission: tells the user where to allow it and
 * reports the refusal back to the selector.
 */
package com.melmenia.beloved.page.launcher.activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;

import app.compat.ToastUtils;

public final class PermissionDeniedHandler implements OnPermissionDeniedListener {
    @Override
    public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
        ToastUtils.show("请在系统设置中允许访问相册");
        if (call != null) call.onCall(false);
    }
}
