/*
 * Carries one of several small UI jobs as a Runnable. The taskId set at construction picks the job
 * that run() performs. The untyped target and extra are that job's two arguments, and each case
 * casts them to its own types. The jobs scroll a room view, install a page adapter on a storybook
 * binding, forward a player error message to listeners, or wire a back click on a state bar.
 * Callers must pair each taskId with objects of the expected types, or the casts throw
 * ClassCastException when run() executes.
 */
package com.melmenia.beloved.page.test.activity;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import app.runtime.Unreachable;

import com.melmenia.beloved.databinding.ActivityStoryBookBinding;
import com.melmenia.beloved.page.treehouse.activity.StorybookActivity;
import com.melmenia.beloved.page.treehouse.adapter.PageWidgetAdapter;
import com.melmenia.beloved.utils.HVScrollView;
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayer;
import com.melmenia.beloved.utils.musicplayer.BackgroundMusicPlayerTwo;
import com.melmenia.beloved.utils.musicplayer.PlayerListener;
import com.melmenia.core.widget.StateBarLayout;

import java.util.Iterator;

public final class UiActionRunnable implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object extra;

    public UiActionRunnable(int taskId,Object target,Object extra){
        this.taskId = taskId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                View view = (View) target;
                VHScrollView vhScrollView = (VHScrollView) extra;
                // Scroll so that the view's bottom-right corner ends up in the middle of the screen
                int x = view.getWidth() - ScreenUtils.getScreenWidth() / 2;
                int y = view.getHeight() - ScreenUtils.getScreenHeight() / 2;
                HVScrollView hsRoom = vhScrollView.getBinding().hsRoom;
                // The offset is the target minus the current scroll, so the view ends at the
                // absolute position (x, y). For example, with width 2000 and screen width 1080, x
                // is 1460, and a scrollX of 400 gives a horizontal offset of 1060.
                hsRoom.scrollByOffset(x - hsRoom.getScrollX(), y - hsRoom.getScrollY());
                return;
            }
            case 1: {
                StorybookActivity storybookActivity = (StorybookActivity) target;
                ActivityStoryBookBinding binding = (ActivityStoryBookBinding) extra;
                PageWidgetAdapter adapter = new PageWidgetAdapter(storybookActivity);
                binding.pageWidget.setAdapter(adapter);
                return;
            }
            case 2: {
                BackgroundMusicPlayer player = (BackgroundMusicPlayer) target;
                String errorMessage = (String) extra;
                // Every registered listener gets the same message, in the order the player holds
                // them.
                for (PlayerListener listener : player.listeners) {
                    listener.onError(errorMessage);
                }
                return;
            }
            case 3: {
                BackgroundMusicPlayerTwo player = (BackgroundMusicPlayerTwo) target;
                String errorMessage = (String) extra;
                Iterator iterator = player.listeners.iterator();
                // The listener type of this player is never instantiated, so any element fails here
                if (iterator.hasNext()) {
                    Unreachable.reached(iterator.next());
                    throw null;
                }
                return;
            }
            // Any taskId other than 0 to 3, including negative values, lands here and needs a
            // StateBarLayout target and a Context extra.
            default:
                ((StateBarLayout) target).setupBackClick((Context) extra);
                return;
        }
    }
}
