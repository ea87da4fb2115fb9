/*
 * Job 19: the message screen, opened from home's letter, lists notices (notice/getList) and the user's messages
 * (message/getList) from the backend, unread ones with their red dot. Opening a notice shows its
 * HTML (notice/detail) and reads it (notice/read); opening the questionnaire letter shows it in
 * the letter dialog (book/detail) and reads it (message/read). Lists fetched again afterwards
 * carry the read state from the server.
 */
package com.melmenia.beloved.page.msg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.customize.dialog.QALetterDialog;
import com.melmenia.beloved.page.login.model.UserInfoModel;
import com.melmenia.beloved.page.main.activity.MainActivity;
import com.melmenia.beloved.page.msg.fragment.MessageListFragment;
import com.melmenia.beloved.page.msg.fragment.NoticeListFragment;
import com.melmenia.beloved.page.msg.model.MessagebListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import adapter.MessageListAdapter;
import eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Test
    public void listedMessagesAndNoticesTurnReadWhenOpened() throws Exception {
        AppHost.backend();
        UserInfoModel user = AppHost.signIn("13900000019");
        // the questionnaire's letter is the user's one message
        JSONArray answers = new JSONArray();
        answers.add(new JSONObject().fluentPut("chapter", "1").fluentPut("scene", 1).fluentPut("question", "今天好吗")
                .fluentPut("answer", "还好").fluentPut("score", 3).fluentPut("isLast", true));
        AppHost.post("qa/batchSubmit", new JSONObject().fluentPut("list", answers), user.getToken());

        // home's letter opens the messages
        MainActivity home = AppHost.<MainActivity>start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        AppHost.tap(home.findViewById(R.id.lav_email));
        MessageListActivity activity = (MessageListActivity) AppHost.start(AppHost.nextStarted()).get();
        RecyclerView noticeRows = rows(activity, NoticeListFragment.class);
        MessageListAdapter notices = (MessageListAdapter) noticeRows.getAdapter();
        AppHost.idleUntil(() -> notices.items.size() == 2, 10_000);
        MessagebListModel first = (MessagebListModel) notices.items.get(0);
        assertEquals(0, first.getStatus());
        assertEquals(View.VISIBLE, row(noticeRows, 0).findViewById(R.id.iconRed).getVisibility());

        // a notice opens on its own page, which shows its content and reads it
        row(noticeRows, 0).performClick();
        assertEquals(View.GONE, row(noticeRows, 0).findViewById(R.id.iconRed).getVisibility());
        Intent open = AppHost.nextStarted();
        assertEquals(NoticeActivity.class.getName(), open.getComponent().getClassName());
        NoticeActivity notice = (NoticeActivity) AppHost.start(open).get();
        TextView content = notice.findViewById(R.id.tv_content);
        AppHost.idleUntil(() -> content.getText().toString().contains("欢迎来到森林"), 10_000);
        assertTrue(content.getText().toString().contains("欢迎来到森林"));

        // the letter opens in the letter dialog
        MessageListActivity.Companion.selectTab(activity, 1);
        RecyclerView messageRows = rows(activity, MessageListFragment.class);
        MessageListAdapter messages = (MessageListAdapter) messageRows.getAdapter();
        AppHost.idleUntil(() -> messages.items.size() == 1, 10_000);
        MessagebListModel letter = (MessagebListModel) messages.items.get(0);
        assertEquals(MessagebListModel.TYPE_LETTER, letter.getType());
        assertEquals(0, letter.getStatus());
        row(messageRows, 0).performClick();
        AppHost.idleUntil(() -> AppHost.find(activity, QALetterDialog.class) != null, 10_000);
        assertNotNull(AppHost.find(activity, QALetterDialog.class));

        // fetched again, both lists carry the read state from the server
        EventBus.get("event_refresh_notice").post("");
        AppHost.idleUntil(() -> notices.items.get(0) != first && messages.items.get(0) != letter, 10_000);
        assertEquals(1, ((MessagebListModel) notices.items.get(0)).getStatus());
        assertEquals(0, ((MessagebListModel) notices.items.get(1)).getStatus());
        assertEquals(1, ((MessagebListModel) messages.items.get(0)).getStatus());
    }

    private static RecyclerView rows(MessageListActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView().findViewById(R.id.rlv);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View row(RecyclerView list, int position) {
        AppHost.idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", holder);
        return holder.itemView;
    }
}
