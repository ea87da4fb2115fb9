/*
 * Gives every screen a shared startup sequence, a blocking progress popup and once-per-screen
 * analytics. onCreate styles the status bar and then calls the overridable hooks in a fixed order,
 * so subclasses only fill in the hooks. All three reporting methods record their keys in one list
 * that lives as long as the activity instance. Login state changes arrive through an event bus
 * subscription tied to the activity lifecycle, and the popup is dismissed on destroy if it is
 * still up.
 */
package com.melmenia.core

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import eventbus.EventBus
import com.lxj.xpopup.enums.PopupStatus
import com.melmenia.base.Report
import com.melmenia.base.ReportInterface
import com.melmenia.beloved.page.setting.activity.SettingHelper
import com.melmenia.core.event.LoginStateEvent
import com.melmenia.core.widget.ProcessingDialog
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import org.json.JSONObject
import statusbar.statusBarOnly

abstract class BaseActivity : AppCompatActivity(), ReportInterface {
    val context: Context by lazy { this }
    val processingDialog by lazy { ProcessingDialog(context) }
    /**
     * Holds the keys already used on this screen. It is nullable because canReportEventOnceInPage
     * accepts a null key, and it is cleared only when the activity is recreated.
     */
    private val reportedEvents = ArrayList<String?>()

    fun dismissProcessingDialog() {
        processingDialog.k.post(com.lxj.xpopup.core.c_2(3, processingDialog))
    }

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun BaseActivity.showProcessingDialog() {
            if (processingDialog.popupStatus == PopupStatus.Dismiss) {
                processingDialog.dismissOnTouchOutside = false
                processingDialog.show()
            }
        }
    }

    override fun reportEventOnceForPage(
        event: String,
        key: String?,
        vararg properties: Pair<String, String>,
    ) {
        // The key is plain concatenation, so a null key becomes "eventnull", and event "a" with
        // key "bc" collides with event "ab" with key "c".
        val uniqueKey = "$event$key"
        if (uniqueKey in reportedEvents) {
            return
        }
        reportedEvents.add(uniqueKey)
        // Vararg properties go to Report, while the JSONObject overload below goes to
        // ThinkingDataReporter.
        Report.reportEvent(event, *properties)
    }

    override fun reportEventOnceForPage(
        event: String,
        key: String?,
        properties: JSONObject?,
    ) {
        val uniqueKey = "$event$key"
        if (uniqueKey in reportedEvents) {
            return
        }
        reportedEvents.add(uniqueKey)
        ThinkingDataReporter.report(event, properties)
    }

    /**
     * Returns true once per key per instance. It shares the list with the event keys, so a key
     * equal to an earlier "$event$key" returns false.
     */
    override fun canReportEventOnceInPage(key: String?): Boolean {
        if (key in reportedEvents) {
            return false
        }
        reportedEvents.add(key)
        return true
    }

    /**
     * The status bar is configured before super.onCreate. The hooks then run in order:
     * initBeforeView, initView, observe, observeLoginState and initData, so data loading can rely
     * on views and observers already existing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        statusBarOnly(this) {
            fitWindow = false
            background.color = 0
            background.colorRes = -1
            background.drawableRes = -1
            light = true
        }
        super.onCreate(savedInstanceState)
        initBeforeView()
        initView()
        observe()
        observeLoginState()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A popup still showing or animating is dismissed so it does not outlive its activity.
        if (processingDialog.popupStatus != PopupStatus.Dismiss) {
            processingDialog.dismiss()
        }
    }

    open fun initData() {}

    /** Runs before initView, while no content view is set yet. */
    open fun initBeforeView() {}

    open fun initView() {}

    /** Subscribes the page's observers, once the views exist. */
    open fun observe() {}

    fun getContext1(): Context = context

    fun showLoading() = showProcessingDialog()

    fun hideLoading() = dismissProcessingDialog()

    open fun observeLoginState() {
        // The activity is the lifecycle owner, so the subscription stops when it is destroyed.
        EventBus.get(LoginStateEvent::class.java.name)
            .observe(this, com.chuckerteam.chucker.internal.ui.transaction.d_2(this, 8))
    }
}
