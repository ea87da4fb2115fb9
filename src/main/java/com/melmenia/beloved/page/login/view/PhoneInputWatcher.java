/*
 * Reacts to text edits in a view chosen by kind. Kinds 0 and 1 treat the view as a
 * PhoneVerificationView and refresh its input style after each change. Any other kind treats it as
 * a SearchView and sets the visibility of its clear button from the new text.
 */
package com.melmenia.beloved.page.login.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.search.SearchView;

/**
 * 输入监听器
 * 手机号验证视图在文本变化后更新输入框样式，SearchView按是否有文本切换其视图的显示
 */
public final class PhoneInputWatcher implements TextWatcher {
    public final int kind;
    public final FrameLayout view;
    public PhoneInputWatcher(FrameLayout view,int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 空实现
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(this.kind == 0){
            // 空实现
        }else if(this.kind == 1){
            // 空实现
        }else{
            View container = ((SearchView) this.view).findViewById(com.google.android.material.R.id.search_view_clear_button);
            // Non-empty text shows the view. Empty text hides it with GONE so it takes no space;
            // for example, deleting the last character hides it.
            container.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // 更新输入框样式
        if(this.kind == 0){
            ((PhoneVerificationView)this.view).refreshInputStyle();
        }else if(this.kind == 1){
            ((PhoneVerificationView)this.view).refreshInputStyle();
        }else{
            // 空实现
        }
    }
}
