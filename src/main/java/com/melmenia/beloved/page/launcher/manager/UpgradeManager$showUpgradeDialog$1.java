/*
 * The upgrade dialog's update tap: starts DownloadService, the foreground service that downloads
 * the offered APK (progress in its notification) and hands it to the installer. The service reads
 * the whole upgrade bean from the extra download_url.
 */
package com.melmenia.beloved.page.launcher.manager;

import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.melmenia.beloved.page.launcher.service.DownloadService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class UpgradeManager$showUpgradeDialog$1 implements Function0<Unit> {
    final UpgradeManager this$0;

    UpgradeManager$showUpgradeDialog$1(UpgradeManager upgradeManager) {
        this.this$0 = upgradeManager;
    }

    @Override
    public Unit invoke() {
        UpgradeManager manager = this.this$0;
        Log.d(manager.tag, "download " + manager.upgradeBean.getAppUrl());
        Intent intent = new Intent(manager.activity, DownloadService.class);
        intent.putExtra("download_url", manager.upgradeBean);
        ContextCompat.startForegroundService(manager.activity, intent);
        return Unit.INSTANCE;
    }
}
