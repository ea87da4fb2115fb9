/*
 * Job 18: the chat of a mood record, as the mood calendar's "查看全部" opens it: ChatActivity loads
 * chat/getList for the record and shows the talk after the opening line, oldest first.
 */
package com.melmenia.beloved.page.chat.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.chat.model.ChatInfo;
import com.melmenia.beloved.page.chat.view.ChatView;
import com.melmenia.beloved.page.sky.activity.MoodRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.recycler.DelegateAdapter;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void showsTheRecordsChatFromTheServer() throws Exception {
        AppHost.backend();
        String token = AppHost.signIn("13900000018").getToken();
        // The id the server gives the new record in data.id links the streamed talk below to this
        // record.
        int id = AppHost.post("mood/add", new JSONObject().fluentPut("scene", 1).fluentPut("mood", 3).fluentPut("type", 1)
                .fluentPut("opportunity", 1).fluentPut("bubbleContent", "篝火边"), token).getJSONObject("data").getIntValue("id");
        // fluentPut changes this same object and returns it, so the second body still holds id,
        // scene and type, with step set to 3 and content added.
        JSONObject talk = new JSONObject().fluentPut("id", id).fluentPut("scene", 1).fluentPut("type", 1);
        stream(talk.fluentPut("step", 2), token);
        stream(talk.fluentPut("step", 3).fluentPut("content", "今天有点累"), token);

        MoodRecordActivity calendar = AppHost.<MoodRecordActivity>start(
                new Intent(RuntimeEnvironment.getApplication(), MoodRecordActivity.class)).get();
        RecyclerView days = calendar.findViewById(R.id.rlv);
        // RecyclerView creates its child views only while laying out, so each list is laid out by
        // hand before getChildAt(0) is read.
        AppHost.idleUntil(() -> days.getAdapter().getItemCount() == 1, 10_000);
        layout(days);
        RecyclerView records = days.getChildAt(0).findViewById(R.id.rlv);
        layout(records);
        records.getChildAt(0).findViewById(R.id.shadow_layout).performClick();
        // The click only asks for ChatActivity to start; nextStarted hands over that intent, and
        // the test starts the activity itself.
        Intent open = AppHost.nextStarted();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());

        ChatActivity chat = AppHost.<ChatActivity>start(open).get();
        RecyclerView rows = AppHost.find(AppHost.find(chat, ChatView.class), RecyclerView.class);
        List<?> items = ((DelegateAdapter) rows.getAdapter()).items;
        // The adapter's items list is read live, so this wait sees rows the request adds later;
        // two rows means the user's line (role 1) and the reply (role 2).
        AppHost.idleUntil(() -> items.size() == 2, 10_000);
        assertEquals(2, items.size());
        assertEquals("今天有点累", ((ChatInfo) items.get(0)).getContent());
        assertEquals(1, ((ChatInfo) items.get(0)).getRole());
        assertEquals(2, ((ChatInfo) items.get(1)).getRole());
    }

    /** One streamed ai/contentReply as the app sends it, read to its end. */
    private static void stream(JSONObject body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + "ai/contentReply").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The token goes in a header, as the app's own requests carry it.
        c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // getInputStream waits for the response, and reading to the end waits for the whole
            // streamed reply, so the next step runs only after this one has finished.
            in.readAllBytes();
        }
    }

    private static void layout(View view) {
        // The width is fixed at 1080 px, and the height may grow up to 8000 px, so a list taller
        // than one screen still gets its rows laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
