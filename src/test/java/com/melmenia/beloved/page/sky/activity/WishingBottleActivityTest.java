/*
 * Jobs 14 and 15: the tree house's sky opens the sky; the wishing bottle, as the sky's bottle icon
 * opens it, lists what wish/getList returns for the user: the wishes made, newest first.
 */
package com.melmenia.beloved.page.sky.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.melmenia.beloved.AppHost;
import com.melmenia.beloved.R;
import com.melmenia.beloved.page.main.model.WishingItem;
import com.melmenia.beloved.page.treehouse.activity.TreeHouseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.recycler.DelegateAdapter;

@RunWith(RobolectricTestRunner.class)
public class WishingBottleActivityTest {

    @Test
    public void listsTheWishesTheServerHolds() throws Exception {
        AppHost.backend();
        String token = AppHost.signIn("13900000015").getToken();
        for (String wish : new String[]{"想去看海", "家人平安"}) {
            AppHost.post("wish/add", new JSONObject().fluentPut("content", wish), token);
        }
        // the tree house's sky opens the sky, whose bottle opens the wishing bottle
        TreeHouseActivity house = AppHost.<TreeHouseActivity>start(
                new Intent(RuntimeEnvironment.getApplication(), TreeHouseActivity.class)).get();
        AppHost.tap(house.getBinding().ivSkybg);
        Intent toSky = AppHost.nextStarted();
        assertEquals(SkyActivity.class.getName(), toSky.getComponent().getClassName());
        SkyActivity sky = AppHost.<SkyActivity>start(toSky).get();
        AppHost.tap(sky.getBinding().ivXyp);
        Intent open = AppHost.nextStarted();
        assertEquals(WishingBottleActivity.class.getName(), open.getComponent().getClassName());

        WishingBottleActivity bottle = AppHost.<WishingBottleActivity>start(open).get();
        RecyclerView rows = bottle.findViewById(R.id.rlv);
        List<?> items = ((DelegateAdapter) rows.getAdapter()).items;
        AppHost.idleUntil(() -> items.size() == 2, 10_000);
        assertEquals(2, items.size());
        assertEquals("家人平安", ((WishingItem) items.get(0)).getContent());
        assertEquals("想去看海", ((WishingItem) items.get(1)).getContent());
    }
}
