/*
 * Backs the notice and message screens. Each public method starts one request through
 * NoticeRequests in this view model's viewModelScope. Blocks that are handed this view model
 * can publish their results into the matching LiveData fields, which the UI observes. No method
 * returns a value, so callers must observe the LiveData to get results. Each call builds a fresh
 * block, and nothing here stops two requests from overlapping.
 */
package com.melmenia.beloved.page.msg.vm;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.page.msg.model.BookDetailModel;
import com.melmenia.beloved.page.msg.model.MessagebListModel;
import com.melmenia.core.LoadStateViewModel;

import java.util.List;

public final class NoticeViewModel extends LoadStateViewModel {
    /**
     * The shown code never sets these fields; only the launched blocks that receive this instance
     * can write them.
     */
    public final MutableLiveData<BookDetailModel> bookDetail = new MutableLiveData<>();
    public final MutableLiveData<List<MessagebListModel>> messageList = new MutableLiveData<>();
    public final MutableLiveData messageRead = new MutableLiveData<>();
    public final MutableLiveData<MessagebListModel> noticeDetail = new MutableLiveData<>();
    public final MutableLiveData<List<MessagebListModel>> noticeList = new MutableLiveData<>();
    public final MutableLiveData<Integer> unreadCount = new MutableLiveData<>();

    public final void getBookDetail(int i) {
        NoticeRequests.loadBookDetail(this, i);
    }

    public final void getMessageList() {
        NoticeRequests.loadMessageList(this);
    }

    /**
     * Only the id is passed into this block, with no reference to this view model.
     */
    public final void getMessageRead(int i) {
        NoticeRequests.readMessage(this, i);
    }

    public final void getNoticeDetail(int i) {
        NoticeRequests.loadNoticeDetail(this, i);
    }

    public final void getNoticeList() {
        NoticeRequests.loadNoticeList(this);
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
        NoticeRequests.readNotice(this, jSONObject);
    }

    public final void getUnreadMessageCount() {
        NoticeRequests.loadUnreadMessageCount(this);
    }
}
