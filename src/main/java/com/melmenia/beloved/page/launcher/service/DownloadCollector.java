/*
 * Turns download results from a flow into updates of DownloadService's single notification and, on
 * success, starts the install step. Progress values redraw the notification's progress bar and
 * percent text. A success with a non-empty path switches the notification to a tap-to-install
 * intent, hands the file to ApkInstaller and stops the service. An error marks the notification as
 * failed, stops the service and shows a toast. The service's notificationBuilder and
 * notificationManager must be set before the first value arrives, because every branch throws
 * UninitializedPropertyAccessException otherwise.
 */
package com.melmenia.beloved.page.launcher.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import app.compat.NullChecks;
import app.compat.ToastUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener;
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheError;
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheProgress;
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheResult;
import com.melmenia.beloved.page.appconfig.cachemanagement.CacheSuccess;
import com.melmenia.beloved.page.launcher.model.AppUpgradeBean;
import com.melmenia.beloved.utils.ApkInstaller;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DownloadCollector implements FlowCollector {
    public final /* synthetic */ DownloadService this$0;
    public final /* synthetic */ AppUpgradeBean $upgradeBean;

    public DownloadCollector(DownloadService downloadService, AppUpgradeBean appUpgradeBean) {
        this.this$0 = downloadService;
        this.$upgradeBean = appUpgradeBean;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        CacheResult cacheResult = (CacheResult) obj;
        // Results that are none of progress, success or error fall through all branches and are
        // ignored.
        boolean isProgress = cacheResult instanceof CacheProgress;
        Unit unit = Unit.INSTANCE;
        DownloadService downloadService = this.this$0;
        if (isProgress) {
            CacheProgress cacheProgress = (CacheProgress) cacheResult;
            Log.d("~~~", "InProgress--download in progress: " + cacheProgress.progress + ".");
            NotificationCompat.Builder builder = downloadService.notificationBuilder;
            if (builder == null) {
                NullChecks.throwUninitializedPropertyAccessException("notificationBuilder");
                throw null;
            }
            // The bar's maximum is fixed at 100, so progress is read as a percent: a value of 42
            // draws 42 of 100 and text ending in 42%.
            int progress = cacheProgress.progress;
            builder.setProgress(100, progress, false);
            builder.setContentText("\u4e0b\u8f7d\u4e2d: " + progress + "%");
            NotificationManager notificationManager = downloadService.notificationManager;
            if (notificationManager == null) {
                NullChecks.throwUninitializedPropertyAccessException("notificationManager");
                throw null;
            }
            NotificationCompat.Builder builder2 = downloadService.notificationBuilder;
            if (builder2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("notificationBuilder");
                throw null;
            }
            Notification notification = builder2.build();
            // Reusing notificationId replaces the same notification instead of posting a new one
            // for each update.
            notificationManager.notify(downloadService.notificationId, notification);
        } else if (cacheResult instanceof CacheSuccess) {
            CacheSuccess cacheSuccess = (CacheSuccess) cacheResult;
            Log.d("~~~", "Success--download in progress: " + cacheSuccess.file + ".");
            File file = cacheSuccess.file;
            String path = file.toString();
            // An empty path shows an error toast and leaves the notification and the service as
            // they are.
            if (path != null && path.length() != 0) {
                NotificationCompat.Builder builder3 = downloadService.notificationBuilder;
                if (builder3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("notificationBuilder");
                    throw null;
                }
                builder3.setContentText("\u4e0b\u8f7d\u5b8c\u6210");
                // A maximum of 0 with indeterminate set to false removes the progress bar from the
                // notification.
                builder3.setProgress(0, 0, false);
                // 点击通知时通过 FileProvider 打开安装包
                Intent intent = new Intent("android.intent.action.VIEW");
                // NEW_TASK is needed because the activity is started from a service context rather
                // than an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The authority is the package name plus .fileprovider, so it must match a
                // FileProvider declared with that authority, or getUriForFile throws.
                intent.setDataAndType(FileProvider.getUriForFile(downloadService, downloadService.getPackageName() + ".fileprovider", file),
                        "application/vnd.android.package-archive");
                // Added after setFlags because setFlags replaces all flags; reversing the order
                // would drop the read grant the installer needs to open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PendingIntent pendingIntent = PendingIntent.getActivity(downloadService, 0, intent, 201326592);
                NullChecks.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
                builder3.setContentIntent(pendingIntent);
                NotificationManager notificationManager2 = downloadService.notificationManager;
                if (notificationManager2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("notificationManager");
                    throw null;
                }
                NotificationCompat.Builder builder4 = downloadService.notificationBuilder;
                if (builder4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("notificationBuilder");
                    throw null;
                }
                Notification notification2 = builder4.build();
                notificationManager2.notify(downloadService.notificationId, notification2);
                // Installation is also started directly, so the notification tap is a second way
                // to reach the installer. The service stops right after handing off the file.
                ApkInstaller.getInstance(downloadService).installApk(file, new QASelectListener(1));
                downloadService.stopSelf();
            } else {
                ToastUtils.show("\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a");
            }
        } else if (cacheResult instanceof CacheError) {
            // Only the throwable is logged; the user sees a generic failure text and toast.
            Log.d("~~~", "Error- " + ((CacheError) cacheResult).throwable + ".");
            // 下载失败时更新通知并结束下载服务
            NotificationCompat.Builder builder5 = downloadService.notificationBuilder;
            if (builder5 == null) {
                NullChecks.throwUninitializedPropertyAccessException("notificationBuilder");
                throw null;
            }
            builder5.setContentText("\u4e0b\u8f7d\u5931\u8d25");
            builder5.setProgress(0, 0, false);
            NotificationManager notificationManager3 = downloadService.notificationManager;
            if (notificationManager3 == null) {
                NullChecks.throwUninitializedPropertyAccessException("notificationManager");
                throw null;
            }
            NotificationCompat.Builder builder6 = downloadService.notificationBuilder;
            if (builder6 == null) {
                NullChecks.throwUninitializedPropertyAccessException("notificationBuilder");
                throw null;
            }
            Notification notification3 = builder6.build();
            notificationManager3.notify(downloadService.notificationId, notification3);
            // Stopping here ends the download service after a failure, so a new download needs the
            // service to be started again.
            downloadService.stopSelf();
            ToastUtils.show("\u6587\u4ef6\u5f02\u5e38,\u8bf7\u91cd\u65b0\u5b89\u88c5");
        }
        // Unit is returned without suspending, so the flow can deliver its next value immediately.
        return unit;
    }
}
