/*
 * Shows the app update dialog for a given AppUpgradeBean from MainActivity. showUpgradeDialog
 * builds a callback bound to this manager and wraps it with the activity and bean in an
 * AppUpdateDialog. It then gives the dialog popup settings from a fresh XPopup.Builder and shows
 * it.
 */
package com.melmenia.beloved.page.launcher.manager;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.compat.NullChecks;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.melmenia.beloved.page.launcher.dialog.AppUpdateDialog;
import com.melmenia.beloved.page.launcher.model.AppUpgradeBean;
import com.melmenia.beloved.page.main.activity.MainActivity;

public final class UpgradeManager {
    public final FragmentActivity activity;
    public final AppUpgradeBean upgradeBean;

    public final String tag = "UpgradeManager";

    public UpgradeManager(MainActivity mainActivity, AppUpgradeBean appUpgradeBean) {
        // Only the bean is null-checked; the activity is stored as given.
        NullChecks.checkNotNullParameter(appUpgradeBean, "appUpgradeBean");
        this.activity = mainActivity;
        this.upgradeBean = appUpgradeBean;
    }

    public final void showUpgradeDialog() {
        // Each call builds and shows a new dialog, and nothing tracks an earlier one.
        UpgradeManager$showUpgradeDialog$1 upgradeManager$showUpgradeDialog$1 = new UpgradeManager$showUpgradeDialog$1(this);
        AppUpdateDialog appUpdateDialog = new AppUpdateDialog(activity, upgradeBean, upgradeManager$showUpgradeDialog$1);
        Context context = appUpdateDialog.getContext();
        PopupInfo popupInfo = new XPopup.Builder(context).popupInfo;
        popupInfo.n = -1;
        appUpdateDialog.popupInfo = popupInfo;
        appUpdateDialog.show();
    }
}
