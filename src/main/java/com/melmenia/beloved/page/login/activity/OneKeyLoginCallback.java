/*
 * Handles phone-and-code login and the result callbacks of one-key login for
 * LoginAccreditActivity. login needs the agreement box ticked: when it is, it records an event and
 * passes phone and code to the view model; when it is not, it opens an AgreementDialog. onSuccess
 * reads a token from the response message and hands it to the view model's oneClickLogin. onFailed
 * only records the failure and hides the loading state.
 */
package com.melmenia.beloved.page.login.activity;

import android.util.Log;

import app.compat.NullChecks;
import app.compat.ToastUtils;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.melmenia.beloved.page.login.dialog.AgreementDialog;
import com.melmenia.beloved.page.login.view.LoginViewMarker;
import com.melmenia.beloved.page.login.vm.LoginViewModel;
import com.melmenia.report.thinkingdata.ThinkingDataReporter;

import org.json.JSONObject;

public final class OneKeyLoginCallback implements LoginViewMarker, GyCallBack {
	public final LoginAccreditActivity activity;

	public OneKeyLoginCallback(LoginAccreditActivity activity) {
		this.activity = activity;
	}

	public void login(String phone, String code) {
		NullChecks.checkNotNullParameter(phone, "phone");
		NullChecks.checkNotNullParameter(code, "code");
		LoginAccreditActivity.Companion companion = LoginAccreditActivity.Companion;
		LoginAccreditActivity activity = this.activity;
		if (activity.getBinding().rbAgreement.isChecked()) {
			ThinkingDataReporter.track("登录_确定登录");
			activity.getViewModel().mobileLogin(phone, code);
			return;
		}
		AgreementDialog dialog = new AgreementDialog(activity.getContext(), "Unknown条款", "");
		// Confirming the dialog runs OkClickAction with the same
		// phone and code, so the login can continue after the user agrees.
		dialog.setOnConfirm(new OkClickAction(activity, phone, code));
		PopupInfo popupConfig = new XPopup.Builder(dialog.getContext()).popupInfo;
		popupConfig.n = -1;
		dialog.popupInfo = popupConfig;
		dialog.show();
	}

	public void onSuccess(GYResponse gyResponse) {

		// The toast and hideLoading run before parsing, so they happen even if no token can be
		// read.
		ToastUtils.show("登录成功");
		LoginAccreditActivity activity = this.activity;
		activity.hideLoading();

		try {
			// The message must be JSON with a data object that holds a string token; a missing key
			// or non-JSON text throws inside the try, so oneClickLogin is not called.
			JSONObject jSONObject = new JSONObject(gyResponse != null ? gyResponse.getMsg() : null);
			JSONObject jSONObject2 = jSONObject.getJSONObject("data");

			String token = jSONObject2.getString("token");
			android.util.Log.e(activity.getTAG(), "token received");
			//获取到token后，用于请求后台登录接口
			LoginViewModel viewModel = activity.getViewModel();
			NullChecks.checkNotNull(token);
			activity.getBinding().tvPhone.toString();
			viewModel.oneClickLogin(token);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void onFailed(GYResponse gyResponse) {

		try {
			JSONObject jSONObject = new JSONObject(gyResponse != null ? gyResponse.getMsg() : null);
		} catch (Exception e) {
			Log.e("一键登录失败", "  data:" + e.getMessage());
			e.printStackTrace();
		}
		android.util.Log.e("个推onError", "一键登录失败m  data: + "+String.valueOf(gyResponse));
		// Runs whether or not the failure message parses, so loading is hidden on every failure.
		activity.hideLoading();


	}
}
