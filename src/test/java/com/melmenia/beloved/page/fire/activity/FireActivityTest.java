/*
 * Job 12: the campfire, as the home scene picker opens it (a plain Intent). "muki的聆听" streams the
 * opening reply of ai/contentReply into the top line; a mood picked in the panel is stored
 * (mood/add) and answered; a typed message gets its reply streamed in chunk by chunk, and the chat
 * list then holds it. Past the daily limit (config/global's daily_max_chat_count) sending shows
 * chat/tips instead of asking for a reply. Left alone for the SuiSui selector's minute, the campfire
 * makes a silence record: its passive reply shows below and the server's options fill the selector;
 * a picked line is stored (mood/add) and the campfire closes.
 */
package com.melmenia.beloved.page.fire.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.config.DialogConfig;
import com.melmenia.beloved.databinding.ActivityFireBinding;
import com.melmenia.beloved.page.common.viewmodel.ChatViewModel;
import com.melmenia.beloved.page.chat.model.ChatInfo;
import com.melmenia.beloved.page.chat.view.ChatView;
import com.melmenia.beloved.page.main.activity.MainActivity;
import com.melmenia.beloved.page.sky.model.SuiSuiModel;
import com.melmenia.beloved.utils.preference.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.recycler.DelegateAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

@RunWith(RobolectricTestRunner.class)
public class FireActivityTest {

    @Test
    public void replyStreamsInAndPickedMoodIsStored() throws Exception {
        AppHost.backend();
        AppHost.signIn("13900000012");
        ActivityFireBinding b = openFire();
        List<String> shown = new ArrayList<>();
        b.tvTopDh.addTextChangedListener(new Recorder(shown));

        AppHost.tap(b.tvBt);
        AppHost.idleUntil(() -> b.tvTopDh.getText().toString().contains("坐到篝火边来吧"), 10_000);
        assertTrue(b.tvTopDh.getText().toString(), b.tvTopDh.getText().toString().contains("坐到篝火边来吧"));

        // a mood from the panel: stored, and answered with it
        RecyclerView moods = b.moodSelectView.findViewById(R.id.rlv);
        layout(moods);
        AppHost.tap(moods.getChildAt(0).findViewById(R.id.lav_mood));
        AppHost.idleUntil(() -> b.tvTopDh.getText().toString().contains("你说此刻的心情是"), 10_000);
        assertTrue(b.tvTopDh.getText().toString(), b.tvTopDh.getText().toString().contains("你说此刻的心情是"));

        // a typed message: the reply grows chunk by chunk, then the chat list holds both
        shown.clear();
        send(b, "今天有点累");
        AppHost.idleUntil(() -> b.tvTopDh.getText().toString().contains("还想再多说一点吗"), 10_000);
        assertTrue(b.tvTopDh.getText().toString(), b.tvTopDh.getText().toString().startsWith("我听见你说「今天有点累」"));
        long partial = shown.stream().filter(s -> s.startsWith("我听见") && !s.endsWith("还想再多说一点吗？")).count();
        assertTrue("shown as it arrives: " + shown, partial >= 2);
        RecyclerView chats = AppHost.find(AppHost.find(b.moodSelectView, ChatView.class), RecyclerView.class);
        DelegateAdapter rows = (DelegateAdapter) chats.getAdapter();
        AppHost.idleUntil(() -> rows.items.stream().anyMatch(c -> ((ChatInfo) c).getContent().startsWith("我听见你说")), 10_000);
        assertTrue(rows.items.stream().anyMatch(c -> "今天有点累".equals(((ChatInfo) c).getContent()) && ((ChatInfo) c).getRole() == 1));
        assertTrue(rows.items.stream().anyMatch(c -> ((ChatInfo) c).getContent().startsWith("我听见你说") && ((ChatInfo) c).getRole() == 2));
    }

    @Test
    public void pastTheDailyLimitTheTipsShow() throws Exception {
        AppHost.backend().setDailyMaxChatCount(1);
        AppHost.signIn("13900000112");
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)); // home loads config/global
        AppHost.idleUntil(() -> DialogConfig.dialogListLimit == 1, 10_000);
        ActivityFireBinding b = openFire();
        AppHost.tap(b.tvBt);
        AppHost.idleUntil(() -> b.tvTopDh.getText().toString().contains("坐到篝火边来吧"), 10_000);
        send(b, "第一句");
        AppHost.idleUntil(() -> b.tvTopDh.getText().toString().endsWith("还想再多说一点吗？"), 10_000);

        String reply = b.tvTopDh.getText().toString();
        send(b, "第二句");
        AppHost.idleUntil(() -> toastText() != null, 5_000);
        assertTrue(toastText(), toastText().contains("明天再来找我吧"));
        assertEquals("no reply asked for", reply, b.tvTopDh.getText().toString());
    }

    @Test
    public void leftAloneTheSilenceRecordOffersTheServersOptions() throws Exception {
        AppHost.backend();
        String token = AppHost.signIn("13900000212").getToken();
        ActivityFireBinding b = openFire();

        // nothing touched for the selector's minute: a silence record streams its reply and options
        AppHost.idle(60_000);
        RecyclerView options = b.suiSuiSelectView.findViewById(R.id.rlv);
        DelegateAdapter rows = (DelegateAdapter) options.getAdapter();
        AppHost.idleUntil(() -> !rows.items.isEmpty() && b.tvBtmDh.getText().toString().endsWith("现在的话吧。"), 10_000);
        assertEquals("安静地坐一会儿也很好，选一句最像你现在的话吧。", b.tvBtmDh.getText().toString());
        assertEquals(View.VISIBLE, b.tvBtmDh.getVisibility());
        assertEquals(List.of("悲伤", "愤怒", "孤独", "平淡", "满足", "超快乐"), rows.items.stream()
                .map(o -> (SuiSuiModel) o).filter(o -> !o.isEmpty()).map(SuiSuiModel::getValue).collect(Collectors.toList()));

        // the first line picked: stored as a passive record (mood/add) with the lines offered, then the campfire closes
        assertEquals(View.VISIBLE, options.getVisibility());
        layout(options);
        SuiSuiModel picked = (SuiSuiModel) rows.items.get(0);
        assertEquals(picked.getContent(), ((TextView) options.getChildAt(0).findViewById(R.id.tv_right)).getText().toString());
        AppHost.tap(options.getChildAt(0));
        FireActivity fire = (FireActivity) b.getRoot().getContext();
        AppHost.idleUntil(fire::isFinishing, 10_000);
        assertTrue("closed after the pick", fire.isFinishing());
        JSONObject record = AppHost.post("mood/getList", new JSONObject(), token)
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals(-1, record.getIntValue("mood"));
        assertEquals(2, record.getIntValue("type"));
        assertTrue(record.getString("bubblePrompt"), record.getString("bubblePrompt").endsWith("用户选择:悲伤：" + picked.getContent()));
    }

    @Test
    public void aCharacterCutBetweenTwoReadsOfTheReplyComesThroughWhole() throws Exception {
        byte[] reply = "篝火旁很暖和".getBytes(StandardCharsets.UTF_8);
        // the reply arrives in two reads, the first ending after one byte of the third character
        ArrayDeque<byte[]> reads = new ArrayDeque<>(Arrays.asList(Arrays.copyOf(reply, 7), Arrays.copyOfRange(reply, 7, reply.length)));
        Source stream = new Source() {
            @Override
            public long read(Buffer sink, long byteCount) {
                if (reads.isEmpty()) return -1;
                byte[] next = reads.poll();
                sink.write(next);
                return next.length;
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() {
            }
        };
        ChatViewModel model = new ChatViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                ChatViewModel.Companion.processStreamingResponse(model, Okio.buffer(stream), 1, "pre", done));
        assertEquals("篝火旁很暖和", model.getStreamBuffer().toString());
    }

    private static ActivityFireBinding openFire() {
        AppPreferences.INSTANCE.setGuideFireCompleted$beloved(true); // not the first visit
        FireActivity fire = AppHost.<FireActivity>start(
                new Intent(RuntimeEnvironment.getApplication(), FireActivity.class)).get();
        ActivityFireBinding b = fire.getBinding();
        // the host leaves the window hidden; shown as on a device, so the mood cells' Lottie plays
        ReflectionHelpers.callInstanceMethod(b.getRoot().getRootView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        AppHost.idleUntil(() -> b.tvBt.getVisibility() == View.VISIBLE, 10_000);
        return b;
    }

    private static void send(ActivityFireBinding b, String text) {
        ((EditText) b.moodSelectView.findViewById(R.id.et_content)).setText(text);
        AppHost.tap(b.moodSelectView.findViewById(R.id.iv_send));
    }

    /** The latest toast's text; utilcode's styled toast carries it in its own view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 400);
    }

    private static final class Recorder implements TextWatcher {
        private final List<String> seen;

        Recorder(List<String> seen) {
            this.seen = seen;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            seen.add(s.toString());
        }
    }
}
