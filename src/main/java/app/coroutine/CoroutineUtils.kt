/*
 * Pairs a click throttle with helpers that build and start suspend lambdas directly on the
 * standard library's internal continuation classes, which the Suppress makes reachable.
 * createCoroutine returns a continuation that runs nothing until resumed. startCoroutine runs the
 * block at once. intercepted returns the interceptor's wrapped form when there is one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutine

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

object CoroutineUtils
{

    // Time of the last accepted click, in elapsedRealtime milliseconds, shared by all callers
    // under the class lock.
    var lastClickTime = -1L

    fun isRapidClick(): Boolean
    {
        synchronized(CoroutineUtils::class.java)
        {

            val time = SystemClock.elapsedRealtime() // 获取系统开机到当前的毫秒数
            // Rejected calls leave lastClickTime alone, so taps inside the window don't extend it.
            // For example, after a click accepted at 10000, a call at 12000 returns true, and one
            // at 13000 returns false and moves the mark to 13000.
            if (time - lastClickTime < 3000)
            {
                return true
            }
            lastClickTime = time

            return false
        }
    }

    /**
     * 创建一个未拦截的协程：以receiver调用block，结果交给completion
     */
    fun <R, T> createCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Continuation<Unit>
    {
        // A compiled suspend lambda can create a fresh instance bound to receiver and completion;
        // any other suspend function is wrapped in the state machine below.
        return if (block is BaseContinuationImpl)
        {
            block.create(receiver, completion)
        }
        else
        {
            val context = completion.context
            //把block方法转化为一个continuation并持有completion
            if (context == EmptyCoroutineContext)
                object : RestrictedContinuationImpl(completion as Continuation<Any?>)
                {
                    private var label = 0

                    // The first resume (label 0) calls the block with this frame as its
                    // continuation. If the block suspends, the next resume (label 1) returns its
                    // result or rethrows its failure, and any later resume throws.
                    override fun invokeSuspend(result: Result<Any?>): Any? = when (label)
                    {
                        0 ->
                        {
                            label = 1
                            // A failure passed to the first resume is thrown here, so the block
                            // never runs.
                            result.getOrThrow()
                            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        1 ->
                        {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException()
                    }
                }
            else
                object : ContinuationImpl(completion as Continuation<Any?>, context)
                {
                    private var label = 0

                    override fun invokeSuspend(result: Result<Any?>): Any? = when (label)
                    {
                        0 ->
                        {
                            label = 1
                            result.getOrThrow()
                            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                        }
                        1 ->
                        {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> throw IllegalStateException()
                    }
                }
        }
    }

    // Here receiver is the suspend function and block is the value it runs on. If it finishes
    // without suspending, its value is returned and completion is never resumed. Otherwise
    // COROUTINE_SUSPENDED is returned, and the result reaches completion later.
    fun <R, T> startCoroutine(receiver: suspend R.() -> T, block: R, completion: Continuation<T>): Any?
    {
        return (receiver as Function2<R, Continuation<T>, Any?>).invoke(block, completion.context.run {
            if (this == EmptyCoroutineContext)
                object : RestrictedContinuationImpl(completion as Continuation<Any?>)
                {
                    // The wrapper only passes the resumed value, or rethrows its failure, on to
                    // completion.
                    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
                }
            else
                object : ContinuationImpl(completion as Continuation<Any?>, this@run)
                {
                    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
                }
        })
    }


    // Only a ContinuationImpl is asked for its intercepted form; any other continuation, including
    // the restricted one, comes back unchanged.
    fun <T> Continuation<T>.intercepted(): Continuation<T> = (this as? ContinuationImpl)?.intercepted() ?: this
}
