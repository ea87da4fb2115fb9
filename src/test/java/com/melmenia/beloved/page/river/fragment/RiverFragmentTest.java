/*
 * Job 13: the river, the home pager's first page (swiped to from the forest at page 1). Its
 * throw-away button asks for the river's opening line; a worry typed and sent goes to
 * ai/contentReply (scene 2, type 4) and its reply streams into the top line. Opened first (home?tab=0),
 * the river takes its start state once its Spine data has loaded.
 */
package com.melmenia.beloved.page.river.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.databinding.ActivityRiverBinding;
import com.melmenia.beloved.page.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RiverFragmentTest {

    @Test
    public void thrownWorryGetsItsReply() throws Exception {
        AppHost.backend();
        AppHost.signIn("13900000013");
        MainActivity main = AppHost.<MainActivity>start(
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0, false);
        AppHost.idle(500);
        RiverFragment river = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RiverFragment) river = (RiverFragment) f;
        }
        assertNotNull("the river is a page of the home pager", river);
        ActivityRiverBinding b = river.getBinding();

        AppHost.tap(b.ivThrowAway);
        AppHost.idleUntil(() -> !b.tvTopDh.getText().toString().startsWith("..."), 10_000);
        ((EditText) b.moodSelectView.findViewById(R.id.etContent)).setText("工作做不完");
        AppHost.tap(b.moodSelectView.findViewById(R.id.ivSend));
        AppHost.idleUntil(() -> b.tvTopDh.getText().toString().contains("心里是不是轻了一点"), 10_000);
        String reply = b.tvTopDh.getText().toString();
        assertTrue(reply, reply.startsWith("「工作做不完」已经放进小纸船里了"));
    }

    @Test
    public void aRiverOpenedFirstTakesItsStartStateOnceItsSpineLoads() throws Exception {
        AppHost.backend();
        AppHost.signIn("13900000014");
        MainActivity main = AppHost.<MainActivity>start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("beloved://home?tab=0"))).get();
        AppHost.idle(2_000);
        RiverFragment river = (RiverFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(View.GONE, river.getBinding().tvTopDh.getVisibility());
        assertEquals(View.GONE, river.getBinding().ivGoChat.getVisibility());
    }
}
