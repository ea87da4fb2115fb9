/*
 * Job 17: the mood calendar, as the tree house's calendar opens it. It loads this week's moods
 * from mood/getList into the line chart (one point per mood) and the list (one group per day);
 * "查看全部" on a chat record opens ChatActivity with the record. TimeSelectDialog takes a range of
 * up to 30 days and reloads with it, for the scene picked in its grid; a 31-day range is refused
 * with the code's toast.
 */
package com.melmenia.beloved.page.sky.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.haibin.calendarview.Calendar;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.sky.dialog.TimeSelectDialog;
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MoodRecordActivityTest {

    @Test
    public void showsThisWeeksMoodsAndReloadsForAChosenRange() throws Exception {
        AppHost.backend();
        String token = AppHost.signIn("13900000017").getToken();
        for (int mood : new int[]{4, 2, -1}) {
            AppHost.post("mood/add", new JSONObject().fluentPut("scene", 1).fluentPut("mood", mood)
                    .fluentPut("type", 1).fluentPut("opportunity", 1).fluentPut("bubbleContent", "今天"), token);
        }
        // one by the river (scene 2): the calendar opens on the campfire's moods (scene 1)
        AppHost.post("mood/add", new JSONObject().fluentPut("scene", 2).fluentPut("mood", 3)
                .fluentPut("type", 1).fluentPut("opportunity", 1).fluentPut("bubbleContent", "河边"), token);

        TreeHouseActivity house = AppHost.<TreeHouseActivity>start(
                new Intent(RuntimeEnvironment.getApplication(), TreeHouseActivity.class)).get();
        house.getBinding().lavRl.performClick();
        Intent open = AppHost.nextStarted();
        assertEquals(MoodRecordActivity.class.getName(), open.getComponent().getClassName());
        MoodRecordActivity calendar = AppHost.<MoodRecordActivity>start(open).get();

        LineChart chart = calendar.findViewById(R.id.lineChart);
        AppHost.idleUntil(() -> chart.getData() != null, 10_000);
        assertEquals(3, ((LineDataSet) chart.getData().getDataSetByIndex(0)).getEntries().size());
        RecyclerView days = calendar.findViewById(R.id.rlv);
        assertEquals("one day group", 1, days.getAdapter().getItemCount());
        layout(days);
        RecyclerView records = days.getChildAt(0).findViewById(R.id.rlv);
        assertEquals(3, records.getAdapter().getItemCount());
        layout(records);
        records.getChildAt(0).findViewById(R.id.shadow_layout).performClick();
        Intent chat = AppHost.nextStarted();
        assertEquals("com.melmenia.beloved.page.chat.activity.ChatActivity", chat.getComponent().getClassName());
        assertNotNull(chat.getSerializableExtra("chat_item"));

        // a 31-day range is refused
        TimeSelectDialog dialog = openDialog(calendar);
        LocalDate today = LocalDate.now();
        dialog.q(day(today.minusDays(31)), false);
        dialog.q(day(today), true);
        // refused: the toast (utilcode's), and both ends cleared
        assertEquals("开始日期", ((TextView) dialog.findViewById(R.id.tv_startTime)).getText().toString());
        assertEquals("结束日期", ((TextView) dialog.findViewById(R.id.tv_endTime)).getText().toString());

        // a 30-day range ending today reloads the same moods under the new label
        dialog.q(day(today.minusDays(30)), false);
        dialog.q(day(today), true);
        LineData before = chart.getData();
        dialog.findViewById(R.id.tv_sure).performClick();
        AppHost.idleUntil(() -> chart.getData() != before, 10_000);
        assertNotSame(before, chart.getData());
        assertEquals(3, ((LineDataSet) chart.getData().getDataSetByIndex(0)).getEntries().size());
        String label = ((TextView) calendar.findViewById(R.id.textView4)).getText().toString();
        assertTrue(label, label.endsWith(today.getMonthValue() + "/" + today.getDayOfMonth()));

        // the scene grid's first cell, "全部", reloads with the moods of every scene
        Thread.sleep(850); // the time button takes a new click 800 ms (real time) after the last
        TimeSelectDialog allScenes = openDialog(calendar);
        RecyclerView scenes = allScenes.findViewById(R.id.rlv);
        layout(scenes);
        scenes.getChildAt(0).performClick();
        LineData campfire = chart.getData();
        allScenes.findViewById(R.id.tv_sure).performClick();
        AppHost.idleUntil(() -> chart.getData() != campfire, 10_000);
        assertEquals(4, ((LineDataSet) chart.getData().getDataSetByIndex(0)).getEntries().size());
    }

    @Test
    public void rangeLimitIsThirtyDays() throws Exception {
        AppHost.backend();
        AppHost.signIn("13900000018");
        MoodRecordActivity calendar = AppHost.<MoodRecordActivity>start(
                new Intent(RuntimeEnvironment.getApplication(), MoodRecordActivity.class)).get();
        TimeSelectDialog dialog = openDialog(calendar);
        dialog.q(day(LocalDate.of(2024, 3, 1)), false);
        dialog.q(day(LocalDate.of(2024, 3, 31)), true);
        assertEquals("2024年3月 31日", ((TextView) dialog.findViewById(R.id.tv_endTime)).getText().toString());
        dialog.q(day(LocalDate.of(2024, 3, 1)), false);
        dialog.q(day(LocalDate.of(2024, 4, 1)), true);
        assertEquals("结束日期", ((TextView) dialog.findViewById(R.id.tv_endTime)).getText().toString());
    }

    private static TimeSelectDialog openDialog(MoodRecordActivity calendar) {
        AppHost.idle(1000); // clicks closer than 800 ms to the last one are dropped
        calendar.findViewById(R.id.iv_select_time).performClick();
        AppHost.idle(1200);
        TimeSelectDialog dialog = AppHost.find(calendar, TimeSelectDialog.class);
        assertNotNull("time dialog shown", dialog);
        return dialog;
    }

    private static Calendar day(LocalDate date) {
        Calendar c = new Calendar();
        c.setYear(date.getYear());
        c.setMonth(date.getMonthValue());
        c.setDay(date.getDayOfMonth());
        return c;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
