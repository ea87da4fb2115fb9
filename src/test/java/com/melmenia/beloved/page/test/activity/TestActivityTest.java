/*
 * Job 32: the developer test screens. About us' textView3 opens TestActivity; each of its entries
 * opens its screen, which shows its content: config/global's answer (testUrlActivity), the
 * device lines (SystemInfoActivity), the streamed reply of ai/contentReply read line by line on
 * the backend stand-in (InputActivity), the storybook's cover opening, the page-flip pages and
 * the Spine demos' skeletons, the list demo's header in its refresh layout.
 */
package com.melmenia.beloved.page.test.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.appconfig.model.ConfigurationsModel;
import com.melmenia.beloved.page.setting.activity.AboutUsActivity;
import com.melmenia.beloved.page.setting.activity.SystemInfoActivity;
import com.melmenia.beloved.page.treehouse.activity.StorybookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        AppHost.backend();
        AppHost.signIn("13900000032");
        Activity about = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class)).get();
        about.findViewById(R.id.textView3).performClick();
        TestActivity test = AppHost.<TestActivity>start(AppHost.nextStarted()).get();

        testUrlActivity url = open(test, R.id.btn_localurl, testUrlActivity.class);
        TextView data = url.findViewById(R.id.tvData);
        url.findViewById(R.id.tvUrl).performClick();
        AppHost.idleUntil(() -> data.getText().toString().startsWith(ConfigurationsModel.class.getName()), 10_000);
        assertTrue(data.getText().toString(), data.getText().toString().startsWith(ConfigurationsModel.class.getName()));

        SystemInfoActivity info = open(test, R.id.phone_info, SystemInfoActivity.class);
        RecyclerView rows = info.findViewById(R.id.rv);
        assertTrue(rows.getChildCount() > 0);
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().startsWith("App 名称："));

        InputActivity input = open(test, R.id.tvliu, InputActivity.class);
        input.findViewById(R.id.tv).performClick();
        AppHost.idleUntil(() -> streamed().contains("流数据接收完成"), 10_000);
        // its client sends no token: the backend streams its 401 line, which the screen logs
        assertTrue(streamed(), streamed().contains("收到数据: {\"code\":401"));

        StorybookActivity book = open(test, R.id.book, StorybookActivity.class);
        book.findViewById(R.id.tv_open).performClick();
        AppHost.idle(2_500);
        assertEquals(View.GONE, book.findViewById(R.id.tv_open).getVisibility());
        assertEquals(View.VISIBLE, book.findViewById(R.id.iv_book_next).getVisibility());

        testBookPage2Activity flip = open(test, R.id.book2, testBookPage2Activity.class);
        assertEquals("1", AppHost.find(flip, TextView.class).getText().toString());

        BaseRecyclerView list = open(test, R.id.test_base, BaseRecyclerView.class);
        RecyclerView course = list.findViewById(R.id.rv_all_course);
        assertEquals("头部", ((TextView) course.getChildAt(0).findViewById(R.id.tv)).getText().toString());

        SpineBoyActivity spine = open(test, R.id.btn_spine, SpineBoyActivity.class);
        AppHost.idleUntil(() -> spine.getSpineController().getAnimationState() != null, 10_000);
        assertNotNull("the spine boy's skeleton is loaded", spine.getSpineController().getAnimationState());
    }

    /** Taps the entry, starts the screen it asks for and lets the tap's hold on clicks pass. */
    private static <T extends Activity> T open(TestActivity test, int entry, Class<T> screen) {
        AppHost.tap(test.findViewById(entry));
        Intent next = AppHost.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = AppHost.<T>start(next).get();
        AppHost.idle(1_000);
        return opened;
    }

    private static String streamed() {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StreamTest")) lines.append(item.msg).append('\n');
        return lines.toString();
    }
}
