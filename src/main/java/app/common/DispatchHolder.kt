/*
 * Wraps one stored target object and an integer kind, and plays many unrelated callback roles at
 * once: each interface method casts target to the type it needs, and kind picks the branch where
 * one method serves several roles. The secondary constructors fix the kind for each target type
 * (Activity 8, Fragment 9, ContextWrapper 16, StringBuilder 24, toggle group 2, no-argument
 * ArrayList 23). As a Description, it writes text into an Appendable target through appendChar and
 * appendString, and describeToString reads that text back through toString. The scene helpers read
 * and reset trigger settings in AppPreferences, comparing them with a TimePeriod held as target.
 */
package app.common

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.core.provider.p_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.array.ArrayIterator
import app.array.WrappingIterator
import callback.Callback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.i_2
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.internal.ViewUtils
import com.lxj.xpopup.core.ImageViewerPopupView
import com.melmenia.beloved.page.common.helper.`TimeTriggerManager$TimePeriod` as TimePeriod
import com.melmenia.beloved.utils.preference.AppPreferences
import description.Description
import description.SelfDescribing
import io.reactivex.functions.Action
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.BooleanSupplier
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import launcher.ActivityLauncher
import com.google.android.material.internal.ViewUtils.RelativePadding
import snackbar.BaseSnackbar
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.Executors

/**
 * Shared callback holder: [kind] selects which behaviour applies to [target].
 */
class DispatchHolder : ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener, ActivityLauncher,
    Callback, Consumer<Any?>, Predicate<Any?>, BiConsumer<Any?, Any?>, Description {
    /**
     * Calling a method whose branch expects another target type fails at its cast with a
     * ClassCastException, so kind and target must always be set as a matching pair.
     */
    var target: Any? = null; var kind: Int = 0

    // Kind 1: the dialog's current edge-to-edge callback.
    private var edgeToEdge: i_2? = null
    fun appendChar(c: Char) {
        // Both append helpers rethrow an IOException from the Appendable as a RuntimeException
        // with the same message.
        try {
            (target as Appendable).append(c)
        } catch (e: IOException) {
            throw RuntimeException("Could not write description", e)
        }
    }

    fun appendString(str: String) {
        try {
            (target as Appendable).append(str)
        } catch (e: IOException) {
            throw RuntimeException("Could not write description", e)
        }
    }

    /**
     * Consumer role: ignores the received value and runs target as an Action.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(values: Any?) {
        (target as Action).run()
    }

    /**
     * BiConsumer role: the key comes from target's Function applied to the value, so a later value
     * with an equal key replaces the earlier one; with a length function, "ab" then "cd" leaves
     * only 2 mapped to "cd".
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(mutableMapOf: Any?, mapValue: Any?) {
        (mutableMapOf as MutableMap<Any?, Any?>).put((target as Function<Any?, Any?>).apply(mapValue!!), mapValue)
    }

    /**
     * Adds the system window insets onto the passed relativePadding in place, then applies the
     * result to the view and returns the insets unchanged.
     */
    override fun onApplyWindowInsets(
        view: View, insets: WindowInsetsCompat, relativePadding: RelativePadding,
    ): WindowInsetsCompat {
        relativePadding.bottom = relativePadding.bottom + insets.systemWindowInsetBottom
        val isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
        val startInset = insets.systemWindowInsetLeft
        val endInset = insets.systemWindowInsetRight
        // In RTL the start edge is on the right, so a left inset of 0 and a right inset of 48 give
        // start += 48 and end += 0.
        relativePadding.start += if (isRtl) endInset else startInset
        relativePadding.end += if (isRtl) startInset else endInset
        val start = relativePadding.start
        val top = relativePadding.top
        val end = relativePadding.end
        val bottom = relativePadding.bottom
        ViewCompat.setPaddingRelative(view, start, top, end, bottom)
        return insets
    }

    /**
     * Lets d write itself into this holder's target and returns this for chaining.
     */
    fun appendDescription(d: SelfDescribing): DispatchHolder {
        d.describeTo(this);
        return this
    }

    /**
     * Formats by runtime type: Short, Long and Float get an s, L or F suffix inside angle
     * brackets, so 5L becomes <5L>, while an Int falls to the last branch and becomes <5>.
     */
    fun appendValue(obj: Any?): DispatchHolder {
        if (obj == null) {
            appendString("null")
        } else if (obj is String) {
            appendChar('"')
            run {
                var i = 0
                while (i < obj.length) {
                    val c = obj[i]
                    appendEscapedChar(c)
                    ++i
                }
            }
            appendChar('"')
        } else if (obj is Char) {
            appendChar('"')
            appendEscapedChar(obj)
            appendChar('"')
        } else if (obj is Short) {
            appendChar('<')
            appendString(safeToString(obj))
            appendString("s>")
        } else if (obj is Long) {
            appendChar('<')
            appendString(safeToString(obj))
            appendString("L>")
        } else if (obj is Float) {
            appendChar('<')
            appendString(safeToString(obj))
            appendString("F>")
        } else if (obj.javaClass.isArray) {
            val wrappingIterator = WrappingIterator()
            wrappingIterator.delegate = ArrayIterator(obj)
            appendString("[")
            // prevLine puts ", " before every element but the first, so two elements give [a, b].
            var prevLine = false
            while (wrappingIterator.delegate.hasNext()) {
                if (prevLine) appendString(", ")
                appendDescription(wrappingIterator.next() as SelfDescribing)
                prevLine = true
            }
            appendString("]")
        } else {
            appendChar('<');
            appendString(safeToString(obj));
            appendChar('>');
        }
        return this
    }

    /**
     * Kind 1 treats target as a BottomSheetDialog; every other kind treats it as a BaseSnackbar.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            1 -> (target as BottomSheetDialog).run {
                // The old callback is removed from the behavior before it is replaced, and
                // addBottomSheetCallback's contains check keeps it from holding the new one twice.
                if (edgeToEdge != null) {
                    behavior.removeBottomSheetCallback(edgeToEdge!!)
                }
                if (insets != null) {
                    edgeToEdge = i_2(findViewById(com.google.android.material.R.id.design_bottom_sheet)!!, insets)
                    edgeToEdge!!.e(window)
                    val callbacks = behavior
                    callbacks.addBottomSheetCallback(edgeToEdge!!)
                }
                insets
            }
            else -> (target as BaseSnackbar).run {
                // Only the bottom, left and right insets are stored; the top inset does not feed
                // the margins.
                spaceBottom = insets.systemWindowInsetBottom
                spaceLeft = insets.systemWindowInsetLeft
                spaceRight = insets.systemWindowInsetRight
                updateMargins()
                insets
            }
        }
    }

    /**
     * Only newline, carriage return, tab and double quote become backslash sequences, so a tab is
     * written as a backslash followed by t; a backslash itself passes through unchanged.
     */
    fun appendEscapedChar(c: Char) {
        when (c) {
            '\n' -> appendString("\\n")
            '\r' -> appendString("\\r")
            '\t' -> appendString("\\t")
            '"' -> appendString("\\\"")
            else -> appendChar(c)
        }
    }

    /**
     * Kind 24 returns the text gathered in the Appendable; other kinds use the default identity
     * string.
     */
    override fun toString(): String {
        return when (kind) {
            24 -> (target as Appendable).toString()
            else -> super.toString()
        }
    }

    /**
     * Kind 19 negates the supplier and kind 20 checks whether value is an instance of the target
     * class, which gives false for null.
     */
    override fun test(value: Any): Boolean {
        return when(kind){
            19 -> !(target as BooleanSupplier).getAsBoolean()
            20 -> (target as Class<*>).isInstance(value)
            else-> io.reactivex.internal.functions.ObjectHelper.equals(value, target)
        }

    }

    /**
     * Scene 2 reads the River settings and scene 3 the Sky ones; every other sceneType keeps the
     * scene-1 settings read above.
     */
    fun isTimeToRefresh(sceneType: Int): Boolean {
        val currentTime = System.currentTimeMillis()
        var period: Int = AppPreferences.suiSuiShowTriggerTime
        var timeSys: Long = AppPreferences.suiSuiTriggerSysTime
        var isClick: Boolean = AppPreferences.suiSuiTriggerClick

        when (sceneType) {
            1 -> {
                period = AppPreferences.suiSuiShowTriggerTime
                timeSys = AppPreferences.suiSuiTriggerSysTime
                isClick = AppPreferences.suiSuiTriggerClick
            }
            2 -> {
                period = AppPreferences.suiSuiShowTriggerTimeRiver
                timeSys = AppPreferences.suiSuiTriggerSysTimeRiver
                isClick = AppPreferences.suiSuiTriggerClickRiver
            }
            3 -> {
                period = AppPreferences.suiSuiShowTriggerTimeSky
                timeSys = AppPreferences.suiSuiTriggerSysTimeSky
                isClick = AppPreferences.suiSuiTriggerClickSky
            }
        }

        // Outside the stored time period: reset the trigger state of every scene.
        if (!matchesCurrentPeriod(sceneType)) {
            AppPreferences.suiSuiShowTriggerTime = 0
            AppPreferences.suiSuiTriggerClick = false
            AppPreferences.suiSuiShowTriggerTimeRiver = 0
            AppPreferences.suiSuiTriggerClickRiver = false

            AppPreferences.suiSuiShowTriggerTimeSky = 0
            AppPreferences.suiSuiTriggerClickSky = false
            // A period change resets every scene and always allows the trigger, whatever the
            // stored click flag.
            return true
        }

        // Within the same period, a recorded click blocks the trigger until the next reset.
        if (isClick) return false
        // Period codes 1, 2 and 3 wait more than 5, 10 and 30 minutes after timeSys; for code 1,
        // six minutes gives 360000 > 300000, so true. Unknown codes never allow the trigger.
        return when (period) {
            0 -> true
            1 -> currentTime - timeSys > 5 * 60 * 1000
            2 -> currentTime - timeSys > 10 * 60 * 1000
            3 -> currentTime - timeSys > 30 * 60 * 1000
            else -> false
        }
    }


    /**
     * Needs target to be a TimePeriod, as the kind 17 constructor sets it; an unknown sceneType
     * compares with the scene-1 period string.
     */
    fun matchesCurrentPeriod(sceneType: Int): Boolean {
        var currentPeriod = AppPreferences.suiSuiTriggerTimePeriod
        if (sceneType == 1) {
            currentPeriod = AppPreferences.suiSuiTriggerTimePeriod
        } else if (sceneType == 2) {
            currentPeriod = AppPreferences.suiSuiTriggerTimePeriodRiver
        } else if (sceneType == 3) {
            currentPeriod = AppPreferences.suiSuiTriggerTimePeriodSky
        }
        return (target as TimePeriod).name == currentPeriod
    }

    /**
     * Kind 10 runs target as a Runnable; otherwise the entry of A at realPosition is handed, with
     * the context, to a task on a newly created single-thread executor for each call.
     */
    fun shareCurrentImage() {
        when (kind) {
            10 -> (target as Runnable).run()
            else -> (target as ImageViewerPopupView).run {

                val context: Context = context
                val url: Any? = A.get(realPosition)
                val executor = Executors.newSingleThreadExecutor()
                executor.execute(
                    p_2(
                        context,
                        url
                    )
                )
                executor.shutdown()
            }
        }
    }

    /**
     * Kind 8 starts from the Activity and all other kinds from the Fragment, with the given
     * request code.
     */
    fun launchForResult(intent: Intent, requestCode: Int) {
        when (kind) {
            8 -> (target as Activity).startActivityForResult(intent, requestCode)
            else -> (target as Fragment).startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Every typed constructor delegates here to set the kind and target pair.
     */
    constructor(any: Any, int: Int) {
        kind = int
        target = any
    }


    /**
     * With no argument, target is an ArrayList with initial capacity 2 and kind is 23.
     */
    constructor() : this(ArrayList<Any?>(2), 23)

    /**
     * Only kinds 24 and 17 create their own target; any other kind leaves target null, so the
     * casting methods fail until target is assigned.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind == 24) {
            target = StringBuilder()
        } else if (kind == 17) {
            target = currentPeriod()
        }
    }

    constructor(activity: Activity) : this(activity, 8)

    constructor(fragment: Fragment) : this(fragment, 9)

    constructor(contextWrapper: ContextWrapper) : this(contextWrapper, 16)

    constructor(builder: StringBuilder) : this(builder, 24)

    constructor(builder: MaterialButtonToggleGroup) : this(builder, 2)

    companion object {
        // If toString throws, falls back to the class name, then @ and the hash in hex, so hash
        // 255 gives "@ff"; a null obj yields "null" without reaching the catch.
        fun safeToString(obj: Any?): String {
            return try {
                obj.toString()
            } catch (e: Exception) {
                "${obj!!.javaClass.name}@${Integer.toHexString(obj.hashCode())}"
            }
        }

        // Uses the device's default time zone: hours 0–5 are NIGHT, 6–19 DAY, 20–23 EVENING, so
        // 19:59 is DAY and 20:00 EVENING.
        fun currentPeriod(): TimePeriod {
            val calendar = Calendar.getInstance()
            val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
            return when {
                hourOfDay in 0..5 -> {
                    TimePeriod.NIGHT
                }
                hourOfDay in 6..19 -> {
                    TimePeriod.DAY
                }
                else -> {
                    TimePeriod.EVENING
                }
            }
        }

        // Builds a kind 24 holder on a fresh StringBuilder, lets d write into it and returns the
        // collected text.
        fun describeToString(d: SelfDescribing): String {
            val description = DispatchHolder(24)
            d.describeTo(description)
            return description.toString()
        }
    }
}
