/*
 * Handles a click on the one-key login control. With the agreement box ticked, it dismisses the
 * processing dialog and records an event. Otherwise it builds an AgreementDialog from the
 * activity's privacyName and privacyUrl; that dialog's confirm callback receives the activity and
 * the clicked view.
 */
package com.melmenia.beloved.page.login.activity;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.melmenia.beloved.page.login.dialog.AgreementDialog;
import com.melmenia.report.thinkingdata.ThinkingDataReporter;

public final class LoginClickListener implements View.OnClickListener {
	public final LoginAccreditActivity activity;

	public LoginClickListener(LoginAccreditActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		LoginAccreditActivity.Companion companion = LoginAccreditActivity.Companion;
		LoginAccreditActivity activity = this.activity;
		if (activity.getBinding().rbAgreement.isChecked()) {
			activity.dismissProcessingDialog();
			ThinkingDataReporter.track("一键登录");
			return;
		}
		AgreementDialog dialog = new AgreementDialog(activity.getContext(), activity.getPrivacyName(), activity.getPrivacyUrl());
		dialog.setOnConfirm(new EloginClickAction(activity, view));
		PopupInfo popupConfig = new XPopup.Builder(dialog.getContext()).popupInfo;
		popupConfig.n = -1;
		dialog.popupInfo = popupConfig;
		dialog.show();
		// After the dialog is set up, this path always ends by throwing IllegalStateException with
		// the read-and-tick message, so onClick never returns normally when the box is unticked.
		throw new IllegalStateException("请先仔细阅读协议并勾选，然后再点击登录".toString());
	}
}
