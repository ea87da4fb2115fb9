/*
 * Job 14: the sky. Once its scene is up the ten-minute wishing countdown runs (10:00, then one a
 * second, without re-posting in a loop); a wish typed and sent is stored (wish/add), typed into
 * the top line, and after the "xuyuan" animation its reply streams in from ai/contentReply.
 */
package com.melmenia.beloved.page.sky.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.databinding.ActivitySkyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkyActivityTest {

    @Test
    public void wishIsStoredAndAnsweredWhileTheCountdownRuns() throws Exception {
        AppHost.backend();
        AppHost.signIn("13900000014");
        SkyActivity sky = AppHost.<SkyActivity>start(
                new Intent(RuntimeEnvironment.getApplication(), SkyActivity.class)).get();
        ActivitySkyBinding b = sky.getBinding();
        AppHost.idleUntil(() -> "10:00".equals(b.tvDowTime.getText().toString()), 10_000);
        assertEquals("10:00", b.tvDowTime.getText().toString());
        AppHost.idle(3000);
        assertEquals("09:57", b.tvDowTime.getText().toString());

        ((EditText) b.moodSelectView.findViewById(R.id.etContent)).setText("希望明天晴天");
        AppHost.tap(b.moodSelectView.findViewById(R.id.ivSend));
        Thread.sleep(1000); // wish/add answers before the (placeholder, short) xuyuan animation ends
        AppHost.idleUntil(() -> b.tvTopDh.getText().toString().contains("挂在了最亮的那颗星旁边"), 20_000);
        String reply = b.tvTopDh.getText().toString();
        assertTrue(reply, reply.startsWith("我把你的愿望「希望明天晴天」"));
        assertEquals(View.VISIBLE, b.tvDowTime.getVisibility());
    }
}
