/*
 * One span class serves four clickable links, chosen by kind. Kinds 0 and 2 open the user
 * agreement and kinds 1 and 3 open the privacy policy, each with a fixed title and URL in
 * WebActivity. Kinds 0 and 1 check the network first; kinds 2 and 3 open the
 * page without checking.
 */
package com.melmenia.beloved.page.login.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.compat.NullChecks;
import app.compat.ToastUtils;
import com.melmenia.beloved.page.web.WebActivity;
import com.melmenia.beloved.utils.AppUtils;
import resource.ColorUtils;

public final class AgreementLinkSpan extends ClickableSpan {

	/**
	 * Selects the link's behaviour; any value other than 0, 1 or 2 behaves as 3.
	 */
	public final int kind;
	public final LoginAccreditActivity activity;

	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
                NullChecks.checkNotNullParameter(view, "p0");
                // Offline, kind 0 ignores the click with no message, while kind 1 shows a toast.
                if (AppUtils.isNetworkAvailable(this.activity.getContext())) {
                    WebActivity.Companion.skip(activity.getContext(), "https://cdn.app.example/agreement/user.html", "用户协议", false);
                    return;
                }
                return;
			case 1:
                NullChecks.checkNotNullParameter(view, "p0");
                if (AppUtils.isNetworkAvailable(this.activity.getContext())) {
                    WebActivity.Companion.skip(activity.getContext(), "https://cdn.app.example/agreement/privacy.html", "隐私政策", false);
                } else {
                    ToastUtils.show("请获取网络");
                }
                return;
			case 2:
                NullChecks.checkNotNullParameter(view, "p0");
                // Opens the same page as kind 0 but skips the network check.
                WebActivity.Companion.skip(activity.getContext(), "https://cdn.app.example/agreement/user.html", "用户协议", false);
                return;
			default:
                NullChecks.checkNotNullParameter(view, "p0");
                // Opens the same page as kind 1 but skips the network check.
                WebActivity.Companion.skip(activity.getContext(), "https://cdn.app.example/agreement/privacy.html", "隐私政策", false);
        }
    }

    /**
     * The activity comes first and the kind second, the reverse of the order in
     * LoginAccreditRunnable.
     */
    public AgreementLinkSpan(LoginAccreditActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    public void updateDrawState(TextPaint paint) {
        // Every kind draws alike: super sets the default link styling, then the colour is replaced
        // with the same resource colour PrivacyLinkSpan uses.
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(paint, "ds");
                super.updateDrawState(paint);
                paint.setColor(ColorUtils.getColor(2131100728, activity.getContext()));
                return;
            case 1:
                NullChecks.checkNotNullParameter(paint, "ds");
                super.updateDrawState(paint);
                paint.setColor(ColorUtils.getColor(2131100728, activity.getContext()));
                return;
            case 2:
                NullChecks.checkNotNullParameter(paint, "ds");
                super.updateDrawState(paint);
                paint.setColor(ColorUtils.getColor(2131100728, activity.getContext()));
                return;
            default:
                NullChecks.checkNotNullParameter(paint, "ds");
                super.updateDrawState(paint);
                paint.setColor(ColorUtils.getColor(2131100728, activity.getContext()));
        }
    }
}
