/*
 * Keeps a static reference to the application and tracks live activities. On start it publishes
 * itself to two global holders. It then registers lifecycle callbacks that add each created
 * activity to ActivityStackManager's list and remove it when destroyed.
 */
package com.melmenia.core

import android.app.Activity
import android.app.Application
import app.coroutine.AppContext
import com.melmenia.core.utils.ActivityStackManager
import com.melmenia.core.utils.ext.ActivityLifecycleDispatcher

open class BaseApp : Application() {
    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApp
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContext.instance = this
        registerActivityLifecycleCallbacks(
            ActivityLifecycleDispatcher().apply {
                // Activities are appended in creation order, so the list's last element is the
                // most recently created one.
                onCreatedListener = { activity, bundle ->
                    ActivityStackManager.instance().activities.add(activity as Activity)
                }

                onDestroyedListener = { activity ->
                    val activities = ActivityStackManager.instance().activities
                    if (activities.contains(activity)) {
                        activities.remove(activity)
                    }
                }
            },
        )
    }
}
