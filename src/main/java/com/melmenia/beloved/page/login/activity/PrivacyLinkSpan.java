/*
 * Makes the privacy-policy text of a prelogin result clickable. A click opens the result's privacy
 * name and URL in WebActivity, and the span is drawn in a fixed resource
 * colour instead of the default link colour.
 */
package com.melmenia.beloved.page.login.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.compat.NullChecks;
import com.g.gysdk.GyPreloginResult;
import com.melmenia.beloved.page.web.WebActivity;
import com.melmenia.beloved.utils.AppUtils;
import resource.ColorUtils;

public final class PrivacyLinkSpan extends ClickableSpan {

	public final LoginAccreditActivity activity;
	public final GyPreloginResult result;

	public PrivacyLinkSpan(LoginAccreditActivity activityParent, GyPreloginResult resultParent) {
		this.activity = activityParent;
		this.result = resultParent;
	}

	public void onClick(View view) {
		NullChecks.checkNotNullParameter(view, "p0");
		// Without a network connection the click does nothing and shows no message.
		if (AppUtils.isNetworkAvailable(this.activity.getContext())) {
			WebActivity.Companion.skip(this.activity.getContext(), this.result.getPrivacyUrl(), this.result.getPrivacyName(), false);
		}
	}

	public void updateDrawState(TextPaint ds) {
		NullChecks.checkNotNullParameter(ds, "ds");
		// super applies the default link styling first, such as the underline; the colour set
		// after it replaces only the colour.
		super.updateDrawState(ds);
		ds.setColor(ColorUtils.getColor(2131100728, activity.getContext()));
	}
}
