/*
 * Packs many unrelated deferred actions into one Runnable, choosing the action by kind and casting
 * target to the type that action needs. Kind and target must be chosen together, or run throws a
 * ClassCastException. Kinds with no branch of their own, such as 9 or anything above 28, fall to
 * the else branch, which treats target as a MessageListActivity. Several branches only reset a
 * flag on their target, such as a back-press flag or exitPending, so they matter only when run
 * some time after that flag was set.
 */
package androidx.constraintlayout.helper.widget

import io.reactivex.functions.Action
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.content.ServiceConnection
import android.location.Location
import android.location.LocationListener
import android.util.Log
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.room.InvalidationTracker
import eventbus.EventBus
import app.compat.NullChecks
import com.airbnb.lottie.LottieTask
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lzx.starrysky.notification.CustomNotification
import com.lzx.starrysky.service.MusicService
import com.lzx.starrysky.service.MusicServiceBinder
import com.blankj.utilcode.util.ThreadUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.melmenia.beloved.databinding.FragmentQaOneLowBinding
import com.melmenia.beloved.page.common.view.MoodSelectView
import com.melmenia.beloved.page.customize.activity.QABeforeActivity
import com.melmenia.beloved.page.customize.lowactivity.QALowSensorActivity
import com.melmenia.beloved.page.customize.lowversionfragment.QAOneLowFragment
import com.melmenia.beloved.page.launcher.activity.LauncherActivity
import com.melmenia.beloved.page.login.view.PhoneVerificationView
import com.melmenia.beloved.page.main.activity.MainPreviewActivity
import com.melmenia.beloved.page.msg.activity.MessageListActivity
import com.melmenia.beloved.utils.CallbackAnimatorListener
import app.compat.ToastUtils
import com.lxj.xpopup.XPopup
import flag.FlagTarget
import app.player.PlaybackController
import reflection.callHidden
import reflection.hidden
import reflection.setHidden
import java.io.InputStream

class a(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Carousel's pending-transition lambda is private: refresh posts it again
                (target as Carousel).refresh()
            }

            1 -> {
                // androidx.core's UnusedAppRestrictionsBackportServiceConnection (package-private)
                val serviceConnection = target as ServiceConnection

                // The check runs before bound is cleared, so running this a second time throws
                // instead of calling unbindService twice.
                serviceConnection.callHidden("disconnectFromService")
            }

            2 -> {
                // LocationManagerCompat's CancellableLocationListener (package-private)
                val listener = (target as LocationListener)
                // mTimeoutRunnable is cleared before the listener is called with a null Location, so
                // the callback runs with it already null.
                listener.setHidden("mTimeoutRunnable", null)
                listener.callHidden("onLocationChanged", null as Location?)
            }

            3 -> {
                (target as Action).run()
            }

            4 -> {
                (target as InvalidationTracker).refreshRunnable.run()
            }

            5 -> {
                val stream = target as InputStream
                stream.close()
            }

            6 -> {
                val task = target as LottieTask<*>
                task.callHidden("notifyListeners")
            }

            7 -> {
                (target as DefaultAnalyticsCollector).callHidden("releaseInternal")

            }

            8 -> {
                (target as CarouselLayoutManager).requestLayout()
            }

            10 -> {
                (target as FlagTarget).setFlag(true)
            }

            11 -> {
                // SideSheetBehavior's StateSettlingTracker (package-private): its
                // continueSettlingRunnable clears the posted flag first. If the drag helper is still
                // settling, it continues settling to the same target state. Otherwise, when the
                // behavior's state is settling (2), the target state is set. Else nothing happens.
                (target!!.hidden("continueSettlingRunnable") as Runnable).run()
            }

            12 -> {
                // ClearTextEndIconDelegate (package-private) animates its icon in
                target!!.callHidden("animateIcon", true)
            }

            13 -> {
                // isPopupShowing is read once and the same value is passed to t and stored in m,
                // so both always agree.
                // DropdownMenuEndIconDelegate (package-private)
                val showing = (target!!.hidden("autoCompleteTextView") as android.widget.AutoCompleteTextView).isPopupShowing
                target!!.callHidden("setEndIconChecked", showing)
                target!!.setHidden("dropdownPopupDirty", showing)
            }

            14 -> {
                (target as TextInputLayout).editText?.requestLayout()
            }

            15 -> {
                (target as InputConfirmPopupView).run {
                    // A measured width of 0 means the view has not been measured yet; both
                    // drawables are sized from that width, so building is skipped in that case.
                    if (z.measuredWidth > 0) {
                        val normal = com.lxj.xpopup.util.a.b(context, z.measuredWidth, Color.parseColor("#888888"))
                        val focus = com.lxj.xpopup.util.a.b(context, z.measuredWidth, XPopup.getPrimaryColor())
                        val background = StateListDrawable()
                        // A StateListDrawable uses the first state set that matches, and the empty
                        // set matches every state. The focused entry must therefore be added
                        // first, or it would never be chosen.
                        background.addState(intArrayOf(android.R.attr.state_focused), focus)
                        background.addState(IntArray(0), normal)
                        z.setBackgroundDrawable(background)
                    }
                }
            }

            // A null target makes this a no-op because of the safe call.
            16 -> {
                (target as Runnable?)?.run()
            }

            17 -> {
                (target as PlaybackController).run {
                    val manager = playbackManager
                    ToastUtils.orDefault((manager.playback as com.lzx.starrysky.playback.b?)?.d())
                    ToastUtils.orDefault((manager.playback as com.lzx.starrysky.playback.b?)?.e())
                    // no entry can be handled here: the first one throws
                    for (entry in listeners.entries.iterator()) {
                        NullChecks.checkNotNull(entry.value)
                        throw NullPointerException()
                    }
                }
            }

            18 -> {
                target as CustomNotification
                // the service reference is always null here, so this cast throws
                null as MusicService
            }

            19 -> {
                val service = target as MusicService
                // d drops by 1000 on each run and the branch below fires once it is at or below
                // zero. For example, a d of 3000 becomes 2000, then 1000, then 0, so it fires on
                // the third run.
                service.d -= 1000
                if (service.d <= 0L) {
                    service.c?.c()
                    // e decides whether i or k is called on the binder's b. Either call is skipped
                    // when a or b is null, or when b is not of type b.
                    if (service.e) {
                        val binder: MusicServiceBinder? = service.a
                        (binder?.b as com.lzx.starrysky.playback.b?)?.i()
                    } else {
                        val binder: MusicServiceBinder? = service.a
                        (binder?.b as com.lzx.starrysky.playback.b?)?.k()
                    }
                    // After firing, d is set to -1.
                    service.d = -1L
                }

            }

            20 -> {
                val timer = target as com.lzx.starrysky.utils.g_2
                val runnable = timer.c
                // Only when c is non-null is d set to true and c posted to the main thread. With c
                // null, this kind does nothing.
                if (runnable != null) {
                    timer.d = true
                    ThreadUtils.getMainHandler().post(runnable)
                }
            }

            21 -> {
                val layout = target as SmartRefreshLayout
                val listener = layout.hidden("mRefreshListener") as OnRefreshListener?
                // When the layout has no mRefreshListener, finishRefresh(2000) is called on the
                // layout instead of the refresh callback.
                if (listener != null) {
                    listener.onRefresh(layout as RefreshLayout)
                } else {
                    (layout as RefreshLayout).finishRefresh(2000)
                }
            }

            22 -> {
                (target as EditText).requestFocus()
            }

            23 -> {
                (target as QABeforeActivity).backPressedOnce = false
            }

            24 -> {
                (target as QALowSensorActivity).backPressed = false
            }

            25 -> {
                QAOneLowFragment.playPrefaceAnim(target as FragmentQaOneLowBinding)
            }

            26 -> {

                val launcherActivity =  target as LauncherActivity
                launcherActivity.binding.anim.playAnimation()
                launcherActivity.binding.anim.addAnimatorListener(CallbackAnimatorListener(launcherActivity, 6))
            }

            27 -> {
                (target as PhoneVerificationView).run {
                    val lifecycleOwner: LifecycleOwner? = ViewTreeLifecycleOwner.get(this)
                    // ViewTreeLifecycleOwner.get returns null when no owner is set on the view
                    // tree. In that case no observer is registered for event_get_view_code and
                    // only an error is logged.
                    if (lifecycleOwner != null) {
                        EventBus.get("event_get_view_code")
                            .observe(lifecycleOwner, com.chuckerteam.chucker.internal.ui.transaction.d_2(this, 5))
                    } else {
                        Log.e("PhoneVerificationView", "LifecycleOwner not found")
                    }
                }

            }

            28 -> {
                (target as MainPreviewActivity).run {
                    exitPending = false
                }
            }

            else -> {
                // This branch also catches kind 9 and any other unlisted kind, and calls selectTab
                // with index 1.
                MessageListActivity.selectTab(target as MessageListActivity, 1)
            }
        }

    }
}

