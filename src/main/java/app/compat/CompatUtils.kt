@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
/*
 * Collects standalone helpers: blocking and context-switching coroutine starters, Intents chained
 * through a "sub_intent_key" extra, audio effect setup from saved settings strings, a synchronized
 * stored counter, drawable loading with fallbacks, and small cast and assertion checks. The
 * object's shared state is two public flags and the volatile switch that turns off AppCompat
 * drawable loading after a NoClassDefFoundError. The Intent helpers build on each other:
 * getSubIntent reads one link, getInnermostSubIntent follows links to the end, and attachSubIntent
 * and startActivityWithFallback use both.
 */
package app.compat

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.Virtualizer
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import androidx.core.os.BuildCompat
import app.common.DispatchHolder
import app.common.StringUtils
import com.melmenia.core.utils.ext.ClickableSpanAction

import java.io.File
import java.io.IOException
import java.util.concurrent.locks.LockSupport

import junit.framework.AssertionFailedError

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionImpl
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.g1_2
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.n1_2
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.newCoroutineContext

import prefs.PrefStore

object CompatUtils {

    // Runs the block on the calling thread, parking it until the coroutine completes
    fun runBlockingCompat(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? {
        val currentThread = Thread.currentThread()
        // Without an interceptor in the context, the thread's event loop is added to the context
        // so the block has one to run on. Otherwise the loop the thread already holds, if any, is
        // read and the context is used as given.
        val contextInterceptor = context.get(ContinuationInterceptor)
        val eventLoop: EventLoop?
        val newContext: CoroutineContext
        if (contextInterceptor == null) {
            eventLoop = ThreadLocalEventLoop.eventLoop
            newContext = GlobalScope.newCoroutineContext(context.plus(eventLoop))
        } else {
            eventLoop = ThreadLocalEventLoop.currentOrNull()
            newContext = GlobalScope.newCoroutineContext(context)
        }
        val coroutine = kotlinx.coroutines.c_2<Any?>(newContext, currentThread, eventLoop)
        CoroutineStart.DEFAULT(
            block,
            coroutine,
            coroutine
        )
        // incrementUseCount(false) here is paired with decrementUseCount(false) in the finally block, so the pair runs even when
        // the wait ends with an interruption.
        val blockingLoop = coroutine.e
        if (blockingLoop !== null) {
            blockingLoop.incrementUseCount(false)
        }
        try {
            while (true) {
                // Thread.interrupted clears the interrupt flag. The exception is handed to
                // coroutine.cancelCoroutine first and then rethrown, so the caller still sees
                // InterruptedException.
                if (Thread.interrupted()) {
                    val ie = InterruptedException()
                    coroutine.cancelCoroutine(ie)
                    throw ie
                }
                // The park time comes from processNextEvent() on the loop. With no loop, the thread waits with no
                // timeout until it is unparked.
                val parkNanos = blockingLoop?.processNextEvent() ?: Long.MAX_VALUE
                // The loop ends once the coroutine's state is no longer Incomplete. The
                // check comes after the park time is computed and before parking, so a finished
                // coroutine never parks the thread.
                if (coroutine.state !is Incomplete) break
                LockSupport.parkNanos(coroutine, parkNanos)
            }
        } finally {
            if (blockingLoop !== null) {
                blockingLoop.decrementUseCount(false)
            }
        }

        // The final state is unboxed. A CompletedExceptionally result has its cause thrown; any other
        // value is returned as the block's result.
        val state = coroutine.state.unboxState()

        if (state is CompletedExceptionally) throw state.cause
        return state
    }
    /**
     * A lazy start builds a g1_2 that keeps the block for later. Any other start builds an n1_2,
     * which the start call below runs at once. Either way the same object is returned.
     */
    fun CoroutineScope.launchWithDefaults(context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit): n1_2 {
        val newContext = newCoroutineContext(context)
        val coroutine = if (start.isLazy) g1_2(newContext, block) else n1_2(newContext, true)
        start(block, coroutine, coroutine)
        return coroutine
    }

    suspend fun <T> withContextCompat(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val oldContext = continuation.context
            // The argument is normally added onto the caller's context. When it holds copyable
            // elements, the two contexts are merged with their copies instead.
            // ensureJobActive sees the result before any branch starts the block.
            val newContext = oldContext.newCoroutineContext(context)
            newContext.ensureJobActive()
            // If the context is unchanged, the block runs directly inside a ScopeCoroutine, with no
            // dispatch and no context swap.
            if (newContext === oldContext) {
                val coroutine = ScopeCoroutine(newContext, continuation)
                return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
            }
            if (newContext.get(ContinuationInterceptor) == oldContext.get(ContinuationInterceptor)) {
                // Same dispatcher: start undispatched with the new thread context installed
                val coroutine = UndispatchedCoroutine(newContext, continuation)
                val coroutineContext = coroutine.context
                // The previous thread context state is kept and restored in finally, so it is put
                // back whether the block returns, throws or suspends.
                val previousState = updateThreadContext(coroutineContext, null)
                try {
                    return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
                } finally {
                    restoreThreadContext(coroutineContext, previousState)
                }
            }
            // With a different interceptor, the block is started cancellably, and the caller then
            // takes the coroutine's decision.
            val coroutine = DispatchedCoroutine(newContext, continuation)
            CoroutineStart.DEFAULT(block, coroutine, coroutine)
            // The coroutine's own decision: its result when it already finished (a failure is thrown),
            // or COROUTINE_SUSPENDED.
            coroutine.getResult()
        }


    /**
     * Follows the chain until an Intent has no sub intent. For example, A→B→C returns C, and a
     * lone A returns A.
     */
    fun Intent.getInnermostSubIntent(): Intent =
        this.getSubIntent()?.getInnermostSubIntent() ?: this
    /**
     * If only the first Intent is null, the second is returned. If the second is null, the first
     * is returned, which is null when both are. Otherwise the second is attached at the end of the
     * first's chain: for A→B, attaching C gives A→B→C, and A is returned.
     */
    fun attachSubIntent(intent1: Intent?, intent2: Intent?) : Intent? {
        if(intent1 == null && intent2!=null) return intent2
        if(intent2 == null) return intent1

        // When intent1 has no sub intent, the extra is put on intent1 itself.
        val deep_intent = intent1!!.getSubIntent()?.getInnermostSubIntent()
        (deep_intent?:intent1).putExtra("sub_intent_key", intent2)
        return intent1
    }


    fun Intent.getSubIntent(): Intent? {
        // The branch depends on BuildCompat.isAtLeastT. The other branch
        // reads the same key through the untyped getParcelableExtra.
        return if(BuildCompat.isAtLeastT()){
            this.getParcelableExtra("sub_intent_key", Intent::class.java)
        }else{
            this.getParcelableExtra<Intent>("sub_intent_key")
        }
    }

    // Tries the intent, then each nested sub intent in turn
    fun startActivityWithFallback(dispatcher: DispatchHolder,  intent: Intent) : Boolean {
        // Any exception from launchForResult moves on to the next Intent in the chain. If A fails
        // and B then launches, the result is true; false is returned only after the last Intent
        // fails.
        try{
            dispatcher.launchForResult(intent, 1025)
            return true
        }catch(e: Exception){
          e.printStackTrace()
          var intent1 = intent.getSubIntent() ?: return false
          return startActivityWithFallback(dispatcher, intent1)
        }
    }


    var primaryFlag: Boolean = false
    var secondaryFlag: Boolean = false


    fun applyEqualizerSettings(equalizer: Equalizer, equalizerSettings: String?) {
        // A null or empty string leaves the effect unchanged. A string that the Settings
        // constructor or setProperties rejects is printed and swallowed, so bad saved settings
        // never reach the caller. The bass boost and virtualizer helpers below follow the same
        // rules.
        if (equalizerSettings == null || equalizerSettings.length == 0) return
        try {
            equalizer.setProperties(Equalizer.Settings(equalizerSettings))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applyBassBoostSettings(bassBoost: BassBoost, bassBoostSettings: String?) {
        if (bassBoostSettings == null || bassBoostSettings.length == 0) return
        try {
            bassBoost.setProperties(BassBoost.Settings(bassBoostSettings))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applyVirtualizerSettings(virtualizer: Virtualizer, virtualizerSettings: String?) {
        if (virtualizerSettings == null || virtualizerSettings.length == 0) return
        try {
            virtualizer.setProperties(Virtualizer.Settings(virtualizerSettings))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Synchronized on the object, so two calls in this process cannot both read the same value. A
     * missing or unparsable value counts as 0, so the first call returns 1. Write failures are
     * ignored, so the returned value may not have been stored.
     */
    @Synchronized
    fun incrementStoredCounter(context: Context, key: String) : Long {
        var counter: Long = 0
        try {
            val stringBuilder = PrefStore.read(
                context,
                null,
                key,
                null
            )
            if (!TextUtils.isEmpty(stringBuilder)) {
                counter = java.lang.Long.parseLong(stringBuilder)
            }
        } catch (ignored: Throwable) {
        }
        ++counter
        try {
            PrefStore.write(
                context,
                null,
                key,
                counter.toString()
            )
        } catch (ignored: Throwable) {
        }
        return counter
    }

    /**
     * Volatile so that other threads see the switch. The shown code only ever sets it to false, so
     * once AppCompat loading fails it stays off.
     */
    @Volatile
    var useAppCompatDrawables = true
    fun getDrawableWithFallback(
        activity: Context,
        baseContext: Context,
        resId: Int,
        theme: Resources.Theme?,
    ): Drawable? {
        // NoClassDefFoundError turns AppCompat loading off and falls through to ResourcesCompat.
        // IllegalStateException is rethrown when both contexts share a package; otherwise
        // ContextCompat loads the drawable. NotFoundException also falls through.
        if (useAppCompatDrawables) {
            try {
                return getThemedDrawable(baseContext, resId, theme)
            } catch (ignored: NoClassDefFoundError) {
                useAppCompatDrawables = false
            } catch (e: IllegalStateException) {
                if (activity.packageName == baseContext.packageName) {
                    throw e
                } else {
                    return ContextCompat.getDrawable(baseContext, resId)
                }
            } catch (ignored: Resources.NotFoundException) {
                // Fall back to default method below
            }
        }
        // A null theme is replaced by baseContext's own theme.
        return ResourcesCompat.getDrawable(baseContext.getResources(), resId, theme ?: baseContext.getTheme())
    }

    fun getThemedDrawable(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
        var effectiveContext = context
        // With a theme, the context is wrapped and given the theme's resource configuration, so
        // the drawable resolves against that theme and configuration rather than the plain
        // context's.
        if ((theme != null)) {
            effectiveContext = ContextThemeWrapper(context, theme)
            effectiveContext.applyOverrideConfiguration(theme.getResources().getConfiguration())
        }
        return AppCompatResources.getDrawable(effectiveContext, resId)
    }

    @Throws(IOException::class)
    fun ensureDirectory(dir: File) {
        // An existing non-directory is an error. A missing directory is created along with its
        // parents, and a false result from mkdirs is reported as IOException.
        if (dir.exists()) {
            if (!dir.isDirectory()) throw IOException("File $dir is not directory!")
        } else {
            if (!dir.mkdirs()) throw IOException(
                java.lang.String.format("Directory %s can't be created", dir.getAbsolutePath())
            )
        }
    }

    // Read-only Kotlin lists may not be used as mutable ones
    fun checkMutableList(list: List<*>?): List<*>? {
        // Null and lists without the KMappedMarker marker, such as plain Java lists, are returned
        // unchecked.
        if (list is KMappedMarker && list !is KMutableList) {
            throwClassCast(list, "kotlin.collections.MutableList")
        }
        return list
    }

    fun assertCondition(message: String?, condition: Boolean) {
        if (condition) return
        // A null message produces an AssertionFailedError with no message.
        if (message == null) throw AssertionFailedError()
        throw AssertionFailedError(message)
    }

    fun checkFunctionArity(arity: Int, value: Any?) {
        // Null always passes. Any other value must be a function whose arity matches.
        if (value != null && !isFunctionOfArity(arity, value)) {
            throwClassCast(value, "kotlin.jvm.functions.Function$arity")
        }
    }

    fun formatMismatch(expected: String?, message: String?, actual: String?): String {
        // formatMismatch("1", "size", "2") gives "size expected:<1> but was:<2>". A null or empty
        // message drops the prefix and its space.
        return (if (message != null && message.length > 0) "$message " else "") + "expected:<" + expected + "> but was:<" + actual + ">"
    }

    // All nested views below the given one, depth first
    fun collectDescendantViews(view: View): ArrayList<View> {
        // Each child is followed by all of its own descendants before its next sibling is visited.
        // The given view itself is never included, and a view that is not a ViewGroup yields an
        // empty list.
        val list = ArrayList<View>()
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                list.add(child)
                list.addAll(collectDescendantViews(child))
            }
        }
        return list
    }

    fun isFunctionOfArity(arity: Int, value: Any?): Boolean {
        var matches = false
        if (value is Function<*>) {
            // FunctionBase is checked first, so its declared arity wins over the interface checks.
            // Functions not matched by any case get -1.
            val actualArity = when (value) {
                is FunctionBase<*> -> value.arity
                is Function0<*> -> 0
                is Function1<*, *> -> 1
                is Function2<*, *, *> -> 2
                is Function3<*, *, *, *> -> 3
                is Function4<*, *, *, *, *> -> 4
                is Function5<*, *, *, *, *, *> -> 5
                is Function6<*, *, *, *, *, *, *> -> 6
                is Function7<*, *, *, *, *, *, *, *> -> 7
                is FunctionImpl -> 8
                else -> -1
            }
            if (actualArity == arity) {
                matches = true
            }
        }
        return matches
    }

    fun throwClassCast(value: Any?, className: String): Nothing {
        // For example, a String value gives "java.lang.String cannot be cast to
        // kotlin.collections.MutableList". The stack trace is passed to CheckUtils.trimStackTrace
        // with this class's name before the exception is thrown.
        val message = StringUtils.concat(if (value == null) "null" else value.javaClass.name, " cannot be cast to ", className)
        val exception = ClassCastException(message)
        CheckUtils.trimStackTrace(CompatUtils::class.java.name, exception)
        throw exception
    }

}
