/*
 * Makes a span of the agreement dialog's text clickable and colored, choosing what it does by
 * index. onClick maps the index to a page title and address and opens them through
 * WebActivity.start, but only when AppUtils reports the network as available. updateDrawState
 * colors the link using the dialog's context. The span keeps a reference to the dialog, so it
 * reads the context and the dialog's getui and getRzUrl at click time rather than at construction.
 */
package com.melmenia.beloved.page.login.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melmenia.beloved.page.web.WebActivity;
import com.melmenia.beloved.utils.AppUtils;

import app.compat.ToastUtils;

public final class AgreementLinkSpan extends ClickableSpan {
    /**
     * Selects the link: 0 uses the dialog's own title and address, 1 and 3 open the privacy policy
     * page, and 2 or any other value opens the user agreement page.
     */
    public final int index;
    public final AgreementDialog dialog;
    public AgreementLinkSpan(AgreementDialog dialog, int index) {
        super();
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each branch checks connectivity first. When offline, index 1 and above show a toast
        // asking for a network, while index 0 shows nothing.
        switch (this.index){
            case 0:
                if (AppUtils.isNetworkAvailable(this.dialog.getContext())) {
                    // The title and address come from the dialog fields getui and getRzUrl, read
                    // again on each click.
                    WebActivity.start(this.dialog.getContext(), this.dialog.isGetui(), this.dialog.isGetRzUrl());
                }
                break;
            case 1:
                if (AppUtils.isNetworkAvailable(this.dialog.getContext())) {
                    WebActivity.start(this.dialog.getContext(), "隐私政策", "https://static.example/agreement/privacy.html");
                }else{
                    ToastUtils.show("请获取网络");
                }
                break;
            case 2:
                if (AppUtils.isNetworkAvailable(this.dialog.getContext())) {
                    WebActivity.start(this.dialog.getContext(), "用户协议", "https://static.example/agreement/user.html");
                }else{
                    ToastUtils.show("请获取网络");
                }
                break;
            case 3:
                if (AppUtils.isNetworkAvailable(this.dialog.getContext())) {
                    WebActivity.start(this.dialog.getContext(), "隐私政策", "https://static.example/agreement/privacy.html");
                }else{
                    ToastUtils.show("请获取网络");
                }
                break;
            default:
                if (AppUtils.isNetworkAvailable(this.dialog.getContext())) {
                    WebActivity.start(this.dialog.getContext(), "用户协议", "https://static.example/agreement/user.html");
                }else{
                    ToastUtils.show("请获取网络");
                }
                break;
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Every index gets the same styling. The superclass call applies ClickableSpan's default
        // link look, such as the underline, and then the color is replaced with splash_gradient_2.
        // Swapping the two calls would let the default link color win.
        switch (this.index){
            case 0:
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(this.dialog.getContext(), com.melmenia.beloved.R.color.splash_gradient_2));
                break;
            case 1:
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(this.dialog.getContext(), com.melmenia.beloved.R.color.splash_gradient_2));
                break;
            case 2:
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(this.dialog.getContext(), com.melmenia.beloved.R.color.splash_gradient_2));
                break;
            case 3:
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(this.dialog.getContext(), com.melmenia.beloved.R.color.splash_gradient_2));
                break;
            default:
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(this.dialog.getContext(), com.melmenia.beloved.R.color.splash_gradient_2));
                break;
        }

    }
}
