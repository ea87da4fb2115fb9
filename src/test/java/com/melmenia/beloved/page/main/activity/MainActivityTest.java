/*
 * Job 11: the home screen ("forest"), as the launcher opens it for a signed-in user who finished
 * the questionnaire (qaStatus 2). The first visit runs Muki's guide; its scene picker opens the
 * campfire and the tree house; once a scene is done it also offers "explore", which ends the guide,
 * and the guide does not run again on the next start.
 */
package com.melmenia.beloved.page.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.fire.activity.FireActivity;
import com.melmenia.beloved.page.launcher.dialog.AppUpdateDialog;
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity;
import com.melmenia.beloved.utils.preference.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void guideRunsOnceAndItsPickerOpensTheScenes() throws Exception {
        Intent homeIntent = launchToHome();
        MainActivity home = AppHost.<MainActivity>start(homeIntent).get();
        AppHost.idle(3000);
        assertNotNull("first visit: Muki's guide", home.findViewById(R.id.tv_skip));
        assertNotNull("home asked for an update: the backend offers one", AppHost.find(home, AppUpdateDialog.class));

        tap(home.findViewById(R.id.tv_title));
        assertEquals(Arrays.asList("树屋里坐坐", "篝火夜谈"), pick(home, "篝火夜谈"));
        tap(home.findViewById(R.id.iv_fire));
        assertEquals(FireActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());

        // the campfire, its guide done, stores that and asks home for the picker again
        AppPreferences.INSTANCE.setGuideFireCompleted$beloved(true);
        EventBus.get("event_guide_refresh_select").post(3023);
        AppHost.idle(1500);
        assertEquals(Arrays.asList("树屋里坐坐", "自行探索"), pick(home, "树屋里坐坐"));
        tap(home.findViewById(R.id.iv_sz));
        assertEquals(TreeHouseActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());

        // not finished yet: the next start runs the guide again, and "explore" ends it
        home = AppHost.<MainActivity>start(homeIntent).get();
        AppHost.idle(3000);
        tap(home.findViewById(R.id.tv_title));
        pick(home, "自行探索");
        assertNull(home.findViewById(R.id.rv_sfg_btn));

        home = AppHost.<MainActivity>start(homeIntent).get();
        AppHost.idle(3000);
        assertNull("no guide after a restart", home.findViewById(R.id.tv_skip));
    }

    /** Taps the picker's button of the given text (then waits out the fade); the buttons' texts. */
    private static List<String> pick(MainActivity home, String text) throws InterruptedException {
        RecyclerView buttons = home.findViewById(R.id.rv_sfg_btn);
        List<String> texts = new ArrayList<>();
        View tap = null;
        for (int i = 0; i < buttons.getChildCount(); i++) {
            TextView bt = buttons.getChildAt(i).findViewById(R.id.tv_bt);
            texts.add(bt.getText().toString());
            if (text.equals(bt.getText().toString())) tap = buttons.getChildAt(i);
        }
        assertNotNull(text + " offered", tap);
        tap(tap);
        return texts;
    }

    /** A tap a little later than the last (a click is refused within 500 ms of another), then the fades. */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
        AppHost.idle(1500);
    }

    /** A signed-in user who finished the questionnaire: the launcher routes to home. */
    private static Intent launchToHome() throws Exception {
        Intent next = AppHost.launchSignedIn("13900000011");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
