/*
 * Opens the system package installer for an APK file through a FileProvider content URI.
 */
package com.melmenia.beloved.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.compat.NullChecks;

import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener;
import com.melmenia.beloved.page.setting.activity.SettingHelper;

import java.io.File;
import java.io.IOException;

public final class ApkInstaller {

    public final Context context;
    public static volatile ApkInstaller instance;
    public static final SettingHelper defaultSetting = new SettingHelper(8, 0);

    public ApkInstaller(Context context) {
        this.context = context;
    }

    /** The one installer, made on first use from the application's context. */
    public static ApkInstaller getInstance(Context context) {
        if (instance == null) {
            synchronized (ApkInstaller.class) {
                if (instance == null) {
                    instance = new ApkInstaller(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void installApk(File apkFile, QASelectListener helper) {
        Context context = this.context;
        NullChecks.checkNotNullParameter(apkFile, "apkFile");
        // A missing file is logged and ends the call without starting anything.
        if (!apkFile.exists()) {
            Log.e("ApkInstaller", "APK file not found", new IOException("APK file not found"));
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // A new task, because the context may not be an Activity, and read access, so the
            // installer can read the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The authority must match a FileProvider declared in the manifest. Otherwise
            // getUriForFile throws, and the catch block drops the error without any report.
            String authority = context.getPackageName() + ".fileprovider";
            Uri uriForFile = FileProvider.getUriForFile(context, authority, apkFile);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

}
