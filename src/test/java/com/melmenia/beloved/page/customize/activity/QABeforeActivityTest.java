/*
 * Job 9: the prologue story pages. Nothing in the code opens QABeforeActivity (the launch route
 * plays the prologue video instead), so it starts from its manifest entry. Page one types its
 * story and offers options; a tap moves on; pages two and three play their Lottie scenes and move
 * on when they end; after the third the questionnaire opens and the prologue counts as done.
 */
package com.melmenia.beloved.page.customize.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.utils.preference.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QABeforeActivityTest {

    @Test
    public void storyPagesLeadToTheQuestionnaire() {
        QABeforeActivity story = AppHost.<QABeforeActivity>start(
                new Intent(RuntimeEnvironment.getApplication(), QABeforeActivity.class)).get();
        // the window as a device shows it (here its views report window visibility GONE, and Lottie
        // plays only in a visible window)
        Object root = story.getWindow().getDecorView().getViewRootImpl();
        ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ViewPager2 pager = story.findViewById(R.id.viewPager);
        View first = story.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        RecyclerView options = first.findViewById(R.id.rlv);
        TextView story1 = first.findViewById(R.id.tv_title);
        AppHost.idleUntil(() -> story1.getText().toString().equals("你最近感到不安的频率是？"), 30_000);
        AppHost.idle(2_500);
        assertEquals(3, options.getAdapter().getItemCount());
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1000);
        options.getChildAt(0).performClick();
        AppHost.idleUntil(() -> pager.getCurrentItem() > 0, 10_000);
        assertTrue(pager.getCurrentItem() > 0);

        // the Lottie scenes of pages two and three end, each moving the story on
        Intent next = AppHost.awaitStarted(30_000);
        assertNotNull(next);
        assertEquals(QASensorActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppPreferences.isQABeforeCompleted());
        assertTrue(story.isFinishing());
    }
}
