/*
 * Job 16: the tree house, as the home screen's scene picker opens it (the first-run guide's
 * "树屋里坐坐", then the tree house sign iv_sz). Its cabinet (lavRjg) opens
 * PropCabinetDialog, which lists what prop/getList holds on the backend, two props a row; a prop
 * opens PropsDialog with its name and description. The calendar (lavRl) opens the mood calendar.
 */
package com.melmenia.beloved.page.treehouse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.common.dialog.PropsDialog;
import com.melmenia.beloved.page.main.activity.MainActivity;
import com.melmenia.beloved.page.sky.activity.MoodRecordActivity;
import com.melmenia.beloved.page.treehouse.dialog.PropCabinetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TreeHouseActivityTest {

    @Test
    public void cabinetListsTheServersProps() throws Exception {
        AppHost.backend();
        AppHost.signIn("13900000016");
        MainActivity home = AppHost.<MainActivity>start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
        AppHost.idle(3000);
        // the guide's first page, then the scene picker
        AppHost.tap(home.findViewById(R.id.tv_title));
        AppHost.idle(2500);
        RecyclerView scenes = home.findViewById(R.id.rv_sfg_btn);
        layout(scenes);
        assertEquals("树屋里坐坐", ((TextView) scenes.getChildAt(0).findViewById(R.id.tv_bt)).getText().toString());
        AppHost.tap(scenes.getChildAt(0));
        AppHost.idle(1500);
        AppHost.tap(home.findViewById(R.id.iv_sz));
        Intent opened = AppHost.nextStarted();
        assertEquals(TreeHouseActivity.class.getName(), opened.getComponent().getClassName());
        TreeHouseActivity house = AppHost.<TreeHouseActivity>start(opened).get();
        AppHost.idle(1500);

        AppHost.tap(house.getBinding().lavRjg);
        AppHost.idle(200);
        PropCabinetDialog cabinet = AppHost.find(house, PropCabinetDialog.class);
        assertNotNull("prop cabinet shown", cabinet);
        RecyclerView rows = cabinet.findViewById(R.id.rlv);
        AppHost.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10_000);
        // the backend holds four props: two rows of two
        assertEquals(2, rows.getAdapter().getItemCount());
        layout(rows);
        View first = rows.getChildAt(0);
        assertEquals("暖心火柴", ((TextView) first.findViewById(R.id.tv_title_one)).getText().toString());
        assertEquals("星愿瓶", ((TextView) first.findViewById(R.id.tv_title_two)).getText().toString());
        assertEquals("树屋钥匙", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_title_two)).getText().toString());

        AppHost.tap(first.findViewById(R.id.ll_prop_two));
        AppHost.idle(200);
        PropsDialog card = AppHost.find(house, PropsDialog.class);
        assertNotNull("prop card shown", card);
        assertEquals("星愿瓶", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());

        AppHost.tap(house.getBinding().lavRl);
        assertEquals(MoodRecordActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
