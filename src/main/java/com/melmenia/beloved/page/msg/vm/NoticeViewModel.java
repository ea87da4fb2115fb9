/*
 * Backs the notice and message screens. Each public method starts one request through
 * CompatUtils.launch with this view model's viewModelScope. Blocks that are handed this view model
 * can publish their results into the matching LiveData fields, which the UI observes. No method
 * returns a value, so callers must observe the LiveData to get results. Each call builds a fresh
 * block, and nothing here stops two requests from overlapping.
 */
package com.melmenia.beloved.page.msg.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.core.LoadStateViewModel;

import app.compat.CompatUtils;

import o8.BitmapPoolOps;

public final class NoticeViewModel extends LoadStateViewModel {
    /**
     * The shown code never sets these fields; only the launched blocks that receive this instance
     * can write them.
     */
    public final MutableLiveData bookDetail = new MutableLiveData<>();
    public final MutableLiveData messageList = new MutableLiveData<>();
    public final MutableLiveData messageRead = new MutableLiveData<>();
    public final MutableLiveData noticeDetail = new MutableLiveData<>();
    public final MutableLiveData noticeList = new MutableLiveData<>();
    public final MutableLiveData unreadCount = new MutableLiveData<>();

    public final void getBookDetail(int i) {
        CompatUtils.launch(ViewModelKt.getViewModelScope(this), BitmapPoolOps.INSTANCE, null, new NoticeViewModel$getBookDetail$1(this, i, null), 2);
    }

    public final void getMessageList() {
        CompatUtils.launch(ViewModelKt.getViewModelScope(this), BitmapPoolOps.INSTANCE, null, new NoticeViewModel$getMessageList$1(this, null), 2);
    }

    /**
     * Only the id is passed into this block, with no reference to this view model.
     */
    public final void getMessageRead(int i) {
        CompatUtils.launch(ViewModelKt.getViewModelScope(this), BitmapPoolOps.INSTANCE, null, new NoticeViewModel$getMessageRead$1(i, null), 2);
    }

    public final void getNoticeDetail(int i) {
        CompatUtils.launch(ViewModelKt.getViewModelScope(this), BitmapPoolOps.INSTANCE, null, new NoticeViewModel$getNoticeDetail$1(this, i, null), 2);
    }

    public final void getNoticeList() {
        CompatUtils.launch(ViewModelKt.getViewModelScope(this), BitmapPoolOps.INSTANCE, null, new NoticeViewModel$getNoticeList$1(this, null), 2);
    }

    /**
     * Builds the request body before launching, so the block receives a finished object. For
     * example, (5, 12, 1) gives noticeId 5, userNoticeId 12 and status 1. As with getMessageRead,
     * the block gets no reference to this view model.
     */
    public final void getNoticeRead(int i, int i2, int i3) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("noticeId", Integer.valueOf(i));
        jSONObject.put("userNoticeId", Integer.valueOf(i2));
        jSONObject.put("status", Integer.valueOf(i3));
        CompatUtils.launch(ViewModelKt.getViewModelScope(this), BitmapPoolOps.INSTANCE, null, new NoticeViewModel$getNoticeRead$1(jSONObject, null), 2);
    }

    public final void getUnreadMessageCount() {
        CompatUtils.launch(ViewModelKt.getViewModelScope(this), BitmapPoolOps.INSTANCE, null, new NoticeViewModel$getUnreadMessageCount$1(this, null), 2);
    }
}
