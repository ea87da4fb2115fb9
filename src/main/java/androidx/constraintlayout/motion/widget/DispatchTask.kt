/*
 * Runs one of many small jobs chosen by an integer message type, so that a single Runnable class
 * can be posted to handlers, executors, threads and dispatchers. Each constructor fills the type
 * and two untyped slots, and run() casts the slots to whatever its branch expects. Most branches
 * work through once and end, but three keep running longer: the NTP branch tries each server in
 * turn, the handler-driven branch reschedules itself, and the queue-draining branch hands itself
 * back to its dispatcher. The server accept loop builds fresh instances of this class for each
 * connection it accepts.
 */
package androidx.constraintlayout.motion.widget

import android.os.ConditionVariable
import android.os.Handler
import android.os.Process
import android.os.StrictMode
import android.os.SystemClock
import android.util.Log
import android.view.Choreographer
import android.view.View

import com.alipay.sdk.app.APayEntranceActivity.a as IRuntime
import app.compat.decodeUrl
import com.alipay.sdk.m.k.a as DescribedAlertDisplay
import com.alipay.sdk.m.m.a as ConfigHolder
import com.blankj.utilcode.util.ThreadUtils
import java.util.concurrent.ThreadFactory
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import proxy.ProxyRequest
import io.reactivex.CompletableObserver as CompletionObserver
import com.alipay.sdk.m.u.h as ActivationState
import reflection.callHidden
import reflection.hidden
import reflection.setHidden
import com.alipay.sdk.m.d0.c as ApSecurityClient
import storage.StorageManager
import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy as ThrowableStrategy
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import cn.thinkingdata.core.utils.TDLog

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.danikula.videocache.HttpProxyCacheServer
import com.danikula.videocache.ProxyCacheException

import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.Socket
import java.net.SocketException
import java.util.Objects
import java.util.concurrent.CountDownLatch

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

import org.json.JSONObject

/**
 * The types of mField1 and mField2 depend on mMessageType, so a task built with a type that does
 * not match its slots fails with ClassCastException inside run().
 */
class DispatchTask : Runnable {
    @JvmField
    val mMessageType: Int

    @JvmField
    val mField1: Any?

    @JvmField
    var mField2: Any?

    constructor(messageType: Int, obj1: Any?, obj2: Any?) {
        // Stores the arguments as given, with obj1 in mField1 and obj2 in mField2.
        mMessageType = messageType
        mField1 = obj1
        mField2 = obj2
    }

    /**
     * Fixes the type to AS_NTP_CALL and puts a newly created j_2 in mField2, so every NTP run
     * starts from a fresh instance.
     */
    constructor(ntpClient: cn.thinkingdata.analytics.utils.i_2) {
        mMessageType = 7
        mField1 = ntpClient
        mField2 = cn.thinkingdata.analytics.utils.j_2()
    }

    constructor(
        token: Any?,
        eventThread: Any?,
        opcode: Int
    ) {
        // The argument order is swapped relative to the first constructor: eventThread goes to
        // mField1 and token goes to mField2.
        mMessageType = opcode
        mField1 = eventThread
        mField2 = token
    }

    @OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
    override fun run() {
        when (mMessageType) {
            WA_ON_M_FINISH -> (mField2 as View).isNestedScrollingEnabled = true

            // Uses ActivityRecreator's performStopActivity3ParamsMethod with four arguments when it
            // is set, and otherwise performStopActivity2ParamsMethod with three.
            ACTIVITY_RECREATOR_FORCE_STOP -> try {
                val finishChangingConfig = activityRecreatorMethod("performStopActivity3ParamsMethod")
                if (finishChangingConfig != null) {
                    finishChangingConfig.invoke(mField2, mField1, false, "AppCompat recreation")
                } else {
                    activityRecreatorMethod("performStopActivity2ParamsMethod")!!.invoke(mField2, mField1, false)
                }
            } catch (e: RuntimeException) {
                // Only a plain RuntimeException about stopping the activity is passed on
                if (e.javaClass == RuntimeException::class.java && e.message != null && e.message!!
                        .startsWith("Unable to stop")
                ) {
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // begins with "Unable to stop" escapes. Subclasses and other messages are
                    // dropped silently.
                    throw e
                }
            } catch (t: Throwable) {
                // Any other throwable is logged and not rethrown, so run() returns normally.
                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t)
            }

            AS_NTP_CALL -> {
                val calibration = mField1 as cn.thinkingdata.analytics.utils.i_2
                // Ask the NTP servers in turn until one of them answers
                for (server in calibration.c) {
                    val client = mField2 as cn.thinkingdata.analytics.utils.j_2
                    var socket: DatagramSocket? = null
                    try {
                        socket = DatagramSocket()
                        // A 3000 ms timeout makes receive throw when a server stays silent, and
                        // that throw sends the loop on to the next server.
                        socket.soTimeout = 3000
                        val address = InetAddress.getByName(server)
                        val buffer = ByteArray(48)
                        val packet = DatagramPacket(buffer, 48, address, 123)
                        buffer[0] = 27
                        val currentTimeMillis = System.currentTimeMillis()
                        cn.thinkingdata.analytics.utils.j_2.b(buffer, currentTimeMillis)
                        // The round trip is timed with elapsedRealtime, which is monotonic, while
                        // the send moment itself is taken from the wall clock.
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        socket.send(packet)
                        socket.receive(DatagramPacket(buffer, 48))
                        // Gives the wall-clock reply time as the send time plus the elapsed round
                        // trip. For example, sending at 1000 with a 30 ms round trip gives 1030.
                        val responseTime = SystemClock.elapsedRealtime() - elapsedRealtime + currentTimeMillis
                        val originateTime = cn.thinkingdata.analytics.utils.j_2.c(24, buffer)
                        val receiveTime = cn.thinkingdata.analytics.utils.j_2.c(32, buffer)
                        // The offset is ((value at 40 − responseTime) + (receiveTime −
                        // originateTime)) / 2. For example, with originate 1000, receive 1060,
                        // value 1070 and responseTime 1030, this gives (40 + 60) / 2 = 50.
                        client.a = (cn.thinkingdata.analytics.utils.j_2.c(40, buffer) - responseTime +
                                (receiveTime - originateTime)) / 2L
                    } catch (e: Exception) {
                        // A failed server skips the log and the calibration update. The finally
                        // block still closes its socket.
                        continue
                    } finally {
                        socket?.close()
                    }
                    TDLog.i(
                        "ThinkingAnalytics.NTP",
                        "[ThinkingData] Info: Time Calibration with NTP(" + server + "), diff = " + client.a
                    )
                    // Stores a calibrated wall time together with the elapsedRealtime taken at
                    // that moment, so later readers can add the elapsed time since then.
                    calibration.a = System.currentTimeMillis() + client.a
                    calibration.b = SystemClock.elapsedRealtime()
                    // Stops after the first server that answers. If every server fails,
                    // calibration is left unchanged.
                    return
                }
            }

            AS_RUN_DISPATCH_RUNNABLE -> {
                // Lowers the current thread's priority before running the wrapped runnable, and
                // the priority stays lowered afterwards.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                val dispatchRunnable = mField2 as Runnable
                dispatchRunnable.run()
            }

            AS_SET_SUPER_PROPERTIES -> {
                val sdk = mField1 as ThinkingAnalyticsSDK
                val storageManager: StorageManager = sdk.mStorageManager
                val properties = mField2 as JSONObject?
                val defaultTimeZone = sdk.mConfig.getDefaultTimeZone()
                val shouldThrowException = sdk.mConfig.shouldThrowException()
                try {
                    // Merges only when the properties are non-null and pass h_2.a. Otherwise an
                    // exception is built only when shouldThrowException is set, and the catch
                    // below prints it like any other failure.
                    if (properties != null && cn.thinkingdata.analytics.utils.h_2.a(properties)) {
                        // The read, the merge and the save all happen under the storage lock, so
                        // concurrent updates cannot overwrite each other's keys.
                        synchronized(storageManager.lock) {
                            val superProperties = storageManager.store.get(10) as JSONObject
                            cn.thinkingdata.analytics.utils.n_2.p(properties, superProperties, defaultTimeZone)
                            storageManager.store.save(10, superProperties)
                        }
                    } else if (shouldThrowException) {
                        throw cn.thinkingdata.analytics.utils.l_2(
                            "Set super properties failed. Please refer to the SDK debug log for details."
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            AS_SET_DYNAMIC_SUPER_PROPERTIES -> try {
                // Merges into analyticsCore.a in place, without the storage lock or a save, so
                // these properties are not persisted by this branch.
                if (mField2 as JSONObject? != null && cn.thinkingdata.analytics.utils.h_2.a(mField2 as JSONObject)) {
                    val analyticsCore = mField1 as cn.thinkingdata.analytics.b0_2
                    synchronized(analyticsCore.a) {
                        cn.thinkingdata.analytics.utils.n_2.p(
                            mField2 as JSONObject, analyticsCore.a,
                            analyticsCore.mConfig.getDefaultTimeZone()
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            AS_UNSET_SUPER_PROPERTY -> try {
                if (mField2 as String? != null) {
                    val analyticsCore = mField1 as cn.thinkingdata.analytics.b0_2
                    // Locks on the same map object that is being modified. A null key skips the
                    // removal entirely.
                    synchronized(analyticsCore.a) { analyticsCore.a.remove(mField2 as String?) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            AS_SET_DIRETIVECHECK_DISABLED -> {
                (mField2 as Handler).postDelayed(this, 500L)
                Choreographer.getInstance().postFrameCallback(mField1 as Choreographer.FrameCallback)
            }

            WA_RENDER_COMPLETE -> (mField2 as View).isEnabled = true

            APS_RPC_DATA -> try {
                // A successful call replaces the shared lastResult with the server's answer.
                ApSecurityClient.e = (mField1 as ApSecurityClient).c.reportData(mField2 as DataReportRequest)
                Log.d("APSecuritySdk", "rpc success")
            } catch (e: Throwable) {
                // On any failure, lastResult is still replaced, with a result marked unsuccessful
                // that carries the stack trace in resultCode.
                val result = DataReportResult()
                ApSecurityClient.e = result
                result.success = false
                val writer = StringWriter()
                e.printStackTrace(PrintWriter(writer))
                result.resultCode = "static data rpc upload error, " + writer.toString()
                val writer1 = StringWriter()
                e.printStackTrace(PrintWriter(writer1))
                Log.d("APSecuritySdk", "rpc failed:" + writer1.toString())
            }

            RM_HANDLE_EVENT_FAILED -> {
                val bookingScenarioController = mField1 as ActivationState
                val status = bookingScenarioController.f
                // Acts only when a status exists and its activity has not been created yet.
                if (status != null && !status.d()) {
                    DescribedAlertDisplay.b(
                        status,
                        "biz",
                        "ErrActNotCreated",
                        ""
                    )
                    // The runtime event is sent only when the config flag is on, and errorHandled
                    // is set before it is sent.
                    if (ConfigHolder.D().w()) {
                        status.b(true)
                        val runCtx = com.alipay.sdk.m.j.b.a()
                        (mField2 as IRuntime).a(runCtx)
                    }
                }
            }

            RM_OPEN -> {
                val conditionVariable = mField1
                try {
                    val task = mField2 as Runnable
                    task.run()
                } finally {
                    (conditionVariable as ConditionVariable).open()
                }
            }

            EXECUTOR_RUN_FORWARDING_REQUEST -> {
                // GlideExecutor's DefaultThreadFactory (package-private)
                val threadFactory = mField1 as ThreadFactory
                // With the flag set, any network access on this thread kills the process.
                if (threadFactory.hidden("preventNetworkOperations") as Boolean) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                try {
                    val requestFuture = mField2 as Runnable
                    requestFuture.run()
                } catch (t: Throwable) {
                    // IGNORE ignores the throwable, LOG logs it, any other rethrows it
                    when (threadFactory.hidden("uncaughtThrowableStrategy") as ThrowableStrategy) {
                        ThrowableStrategy.IGNORE -> {}
                        ThrowableStrategy.LOG -> if (Log.isLoggable(
                                "GlideExecutor",
                                Log.ERROR
                            )
                        ) {
                            Log.e("GlideExecutor", "Request threw uncaught throwable", t)
                        }

                        else -> throw RuntimeException("Request threw uncaught throwable", t)
                    }
                }
            }

            HP_PROCESS_REQUEST -> {
                val server = mField1 as HttpProxyCacheServer
                val socket = mField2 as Socket
                try {
                    // Reads the request from the socket's stream, decodes its URI, and passes both
                    // request and socket to the object returned by server.a.
                    val request = ProxyRequest.read(socket.getInputStream())
                    request.toString()
                    server.a(decodeUrl(request.uri)).c(request, socket)
                } catch (e: SocketException) {
                    // The client closed the connection
                } catch (e: ProxyCacheException) {
                    Log.e("HttpProxyCacheServer", "HttpProxyCacheServer error", ProxyCacheException("Error processing request", e))
                } catch (e: IOException) {
                    Log.e("HttpProxyCacheServer", "HttpProxyCacheServer error", ProxyCacheException("Error processing request", e))
                } finally {
                    // HttpProxyCacheServer.c with the socket and server.b both run on every path,
                    // including a closed connection.
                    HttpProxyCacheServer.c(socket)
                    server.b()
                }
            }

            HPD_MAIN_LOOP -> {
                val startSignal = mField2 as CountDownLatch
                // Counts down before entering the loop, so the thread waiting on the latch can
                // continue once this thread has started.
                startSignal.countDown()
                val server = mField1 as HttpProxyCacheServer
                try {
                    // Each accepted socket gets its own HP_PROCESS_REQUEST task submitted to
                    // server.b. Interruption or an IOException from accept ends the loop.
                    while (!Thread.currentThread().isInterrupted) {
                        val socket = server.d.accept()
                        Objects.toString(socket)
                        server.b.submit(
                            DispatchTask(
                                HP_PROCESS_REQUEST,
                                server,
                                socket
                            )
                        )
                    }
                } catch (e: IOException) {
                    Log.e("HttpProxyCacheServer", "HttpProxyCacheServer error", ProxyCacheException("Error during waiting connection", e))
                }
            }

            DB_ON_SUCCESS -> (mField1 as ThreadUtils.Task<Any?>).onSuccess(mField2)
            LO_ON_M_ERROR_DELIVERED -> {
                // FlowableDelay's DelaySubscriber (package-private)
                val parent = mField1!!
                // The error is delivered first, and w.dispose runs in finally even if onError
                // throws.
                try {
                    (parent.hidden("downstream") as org.reactivestreams.Subscriber<*>).onError(mField2 as Throwable)
                } finally {
                    (parent.hidden("w") as io.reactivex.disposables.Disposable).dispose()
                }
            }

            LO_ON_M_NEXT_DELIVERED -> (mField1!!.hidden("downstream") as org.reactivestreams.Subscriber<Any?>).onNext(mField2)
            // onComplete is called even when the delegate throws, and the throwable still
            // propagates afterwards.
            FEN_ON_M_COMPLETE -> try {
                val delegate = mField1 as Runnable
                delegate.run()
            } finally {
                (mField2 as CompletionObserver).onComplete()
            }

            DW_DIRECT_RUN -> {
                // TrampolineScheduler's TimedRunnable and TrampolineWorker (package-private)
                val decorated = mField2!!
                // Sets the flag before removing the task from the worker's queue.
                decorated.setHidden("disposed", true)
                val executor = mField1!!
                (executor.hidden("queue") as java.util.Queue<*>).remove(mField2)
            }

            // Here the continuation comes from mField1. In DKS_FINISHED_SIMPLE the slots are reversed.
            DKS_FINISHED_RICH -> with(mField1 as CancellableContinuation<Unit>) { (mField2 as CoroutineDispatcher).resumeUndispatched(Unit) }
            DKS_FINISHED_SIMPLE -> with(mField2 as CancellableContinuation<Unit>) { (mField1 as CoroutineDispatcher).resumeUndispatched(Unit) }
            CVP_PUSH_JOB -> {
                // Run queued tasks; after 16 of them give the thread back when the dispatcher needs a dispatch
                var count = 0
                // kotlinx.coroutines' LimitedDispatcher (internal)
                var dispatcher: CoroutineDispatcher
                // Exceptions from a task go to handleCoroutineException and do not stop the loop. When
                // obtainTaskOrDeallocateWorker returns null the queue is empty and run() returns.
                do {
                    try {
                        (mField2 as Runnable).run()
                    } catch (t: Throwable) {
                        kotlinx.coroutines.handleCoroutineException(EmptyCoroutineContext, t)
                    }
                    dispatcher = mField1 as CoroutineDispatcher
                    val next = dispatcher.callHidden("obtainTaskOrDeallocateWorker") ?: return
                    mField2 = next
                } while (++count < 16 || !(dispatcher.hidden("dispatcher") as CoroutineDispatcher).isDispatchNeeded(dispatcher))
                // mField2 already holds the next, unrun task, so re-dispatching this instance
                // resumes with that task.
                (dispatcher.hidden("dispatcher") as CoroutineDispatcher).dispatch(dispatcher, this)
            }

            else -> {
                (mField2 as kotlinx.coroutines.selects.SelectInstance<*>).trySelect(mField1!!, Unit)
            }
        }
    }

    /**
     * Each constant selects one branch of run(). Types 1, 2 and any other unlisted value fall
     * through to the final else branch.
     */
    companion object {
        // androidx.core's ActivityRecreator is package-private: its reflective lookups are read by name
        private fun activityRecreatorMethod(name: String): java.lang.reflect.Method? =
            Class.forName("androidx.core.app.ActivityRecreator").getDeclaredField(name)
                .apply { isAccessible = true }.get(null) as java.lang.reflect.Method?

        private const val ACTIVITY_RECREATOR_FORCE_STOP = 3

        private const val AS_NTP_CALL = 7
        private const val AS_RUN_DISPATCH_RUNNABLE = 13
        private const val AS_SET_SUPER_PROPERTIES = 4
        private const val AS_SET_DYNAMIC_SUPER_PROPERTIES = 5
        private const val AS_UNSET_SUPER_PROPERTY = 6
        private const val AS_SET_DIRETIVECHECK_DISABLED = 8
        private const val APS_RPC_DATA = 10

        private const val RM_HANDLE_EVENT_FAILED = 11
        private const val RM_OPEN = 12

        private const val WA_ON_M_FINISH = 0
        private const val WA_RENDER_COMPLETE = 9
        private const val EXECUTOR_RUN_FORWARDING_REQUEST = 14
        private const val HP_PROCESS_REQUEST = 15
        private const val HPD_MAIN_LOOP = 16
        private const val DB_ON_SUCCESS = 17
        private const val LO_ON_M_ERROR_DELIVERED = 18
        private const val LO_ON_M_NEXT_DELIVERED = 19
        private const val FEN_ON_M_COMPLETE = 20
        private const val DW_DIRECT_RUN = 21
        private const val DKS_FINISHED_RICH = 22
        private const val DKS_FINISHED_SIMPLE = 23
        private const val CVP_PUSH_JOB = 24
    }
}
