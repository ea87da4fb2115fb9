/*
 * Tracks which activities exist and clears playback state when one is destroyed. The activity list
 * must be assigned before the first callback, which MusicPlayerManager's static initialiser does.
 * On destroy, the tracker takes the shared PlaybackController from CommonUtils.statCache, creating
 * it from MusicPlayerManager's interceptors and binder if it is absent. It then drops the
 * controller's tagMap entry for the activity, clears its entries, and refills the playback
 * manager's item list from the manager's interceptors. The other callbacks only reject a null
 * activity.
 */
package app.music;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.compat.CommonUtils;
import app.compat.NullChecks;
import app.player.PlaybackController;
import app.task.ItemList;
import mediasession.PlaybackManager;

import java.util.ArrayList;
import java.util.List;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Raw list that is null until assigned from outside; onActivityCreated throws a
     * NullPointerException if it is still unset.
     */
    public ArrayList activities;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(activity, "activity");
        activities.add(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
        activities.remove(activity);

        // Drop whatever was registered under this activity's tag
        PlaybackController controller = CommonUtils.statCache;
        // The controller is created on first need with whatever binder MusicPlayerManager holds at
        // that moment, which is null if the service has not connected yet.
        if (controller == null) {
            CommonUtils.statCache = new PlaybackController(MusicPlayerManager.interceptors, MusicPlayerManager.musicBinder);
        }
        PlaybackController controller2 = CommonUtils.statCache;
        NullChecks.checkNotNull(controller2);
        // The key is the activity's toString(), so only tagMap entries registered under that exact
        // string are removed.
        String tag = activity.toString();
        NullChecks.checkNotNullParameter(tag, "tag");
        controller2.tagMap.remove(tag);

        // Reset the entries and restore the interceptor list
        if (CommonUtils.statCache == null) {
            CommonUtils.statCache = new PlaybackController(MusicPlayerManager.interceptors, MusicPlayerManager.musicBinder);
        }

        PlaybackController controller3 = CommonUtils.statCache;
        NullChecks.checkNotNull(controller3);
        controller3.entries.clear();
        PlaybackManager playbackManager = controller3.playbackManager;
        playbackManager.getClass();
        ItemList itemList = playbackManager.itemList;
        List list = playbackManager.interceptors;
        itemList.getClass();
        NullChecks.checkNotNullParameter(list, "interceptors");
        // The list is cleared before addAll, so the item list ends with exactly the interceptors'
        // elements rather than those elements appended to older ones.
        ArrayList arrayList = itemList.items;
        arrayList.clear();
        arrayList.addAll(list);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "activity");
    }
}
