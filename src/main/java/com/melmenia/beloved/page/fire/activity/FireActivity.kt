/*
 * Runs the campfire scene: a looping skeletal animation plays, then the scene either shows a
 * first-visit guide or starts the mood-recording flow with a countdown on the SuiSui selector.
 * initView copies the launch extras into ChatViewModel and connects view listeners to view-model
 * calls. observeLoginState sends the view model's LiveData and flows back into the mood panel and
 * selector. The flags isBackPressed, isTimeoutSent, isCountEnded and isGuideShown are shared by
 * the back handler, the status collector and the countdown callbacks, and they decide whether
 * leaving exits at once or first shows the selector again.
 */
package com.melmenia.beloved.page.fire.activity

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.databinding.ActivityFireBinding
import com.melmenia.beloved.page.common.viewmodel.ChatViewModel
import com.melmenia.beloved.page.common.vm.CountDownViewModel
import com.melmenia.beloved.page.fire.helper.FireGuideHelper
import com.melmenia.beloved.page.main.helper.CircularRevealAnimHelper
import com.melmenia.beloved.page.sky.adapter.SuiSuiSelectAdapter
import com.melmenia.beloved.page.sky.view.ResetCountDownTimer
import com.melmenia.beloved.utils.animateAlphaNoDelay
import com.melmenia.beloved.utils.animateAlphaSilentlyNoDelay
import com.melmenia.beloved.utils.hideWithAlpha
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.beloved.utils.showWithAlpha
import com.melmenia.core.BaseActivity
import com.melmenia.core.LoadState
import com.melmenia.core.LoadStatus
import com.melmenia.beloved.page.chat.model.ChatInfo
import com.melmenia.core.event.MainOnForegroundEvent
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import eventbus.EventBus
import kotlinx.coroutines.launch
import com.esotericsoftware.spine.android.SpineController
import com.esotericsoftware.spine.android.SpineResource
import viewbinding.ViewBindingDelegate

//篝火场景
class FireActivity : BaseActivity() {

    companion object

    //绑定
    val binding: ActivityFireBinding by ViewBindingDelegate(ActivityFireBinding::class.java)

    //聊天viewModel
    val viewModel: ChatViewModel by viewModels()

    /** Plays the fire once its spine is ready, then opens the guide or the normal flow; set in initView. */
    var startFire: () -> Unit = {}

    private val countDownViewModel: CountDownViewModel by viewModels()

    private val mAdapter by lazy { SuiSuiSelectAdapter() }

    /**
     * Every finger-down anywhere in the activity cancels and clears the selector's running
     * countdown. Half a second later it posts a FireActivityRunnable on the selector view. super
     * still receives the event, so normal touch handling goes on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            binding.suiSuiSelectView.postDelayed(FireActivityRunnable(this, 2), 500) // 异步执行
            // 停止倒计时
            binding.suiSuiSelectView.apply {
                countDownTimer?.cancel()
                // Clearing after cancel leaves countDownTimer null, so later code can start a
                // fresh timer without an old one still referenced.
                countDownTimer = null
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    //超时标志
    @JvmField
    var isTimeoutSent = false

    /**
     * Set once the back control is tapped. After that, each status emission starts a silence
     * record, and SuiSui records are sent with 1 as their back flag.
     */
    private var isBackPressed: Boolean = false

    //无意识记录模式
    var isNoConsciousMode = false

    override fun onBackPressed() {
        super.onBackPressed()
        CircularRevealAnimHelper.setupExitCircularReveal(this)
    }

    //初始化
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CircularRevealAnimHelper.setupEnterCircularReveal(this)
    }

    /**
     * Reads the launch extras into the view model with these defaults: is_fire_chat true, chat_id
     * -1, icon_type 0 and scene_from 1. The chat_id default of -1 is what exitScene checks before
     * reporting.
     */
    override fun initView() {
        ThinkingDataReporter.trackEvent("篝火场景", null)
        viewModel.loadChatCount()
        viewModel.sendEnabled = intent.getBooleanExtra("is_fire_chat", true)
        viewModel.stepIndex = intent.getIntExtra("chat_id", -1)
        viewModel.maxRetries = intent.getIntExtra("icon_type", 0)
        viewModel.pageNumber = intent.getIntExtra("scene_from", 1)

        binding.apply {
            // 骨骼动画内容设置

            startFire = {
                spineView.postDelayed({
                    FireSpineCache.controller?.animationState?.setAnimation(0, "gouhuo", true)
                    // The fade from 0 to 1 over 500 ms starts 500 ms after startFire runs, and the
                    // scene picks between the guide and the normal flow only when that fade ends.
                    spineView.animateAlphaNoDelay(500, floatArrayOf(0f, 1f)) {
                        //首次进入显示引导
                        if (!AppPreferences.isGuideFireCompleted) {
                            // First visit: the preference is saved before the guide opens, so the
                            // guide shows only once. isGuideShown lets back exit directly, and
                            // event 3023 is posted to event_guide_refresh_select.
                            isGuideShown = true
                            AppPreferences.isGuideFireCompleted = true
                            applyMoodState(true)
                            FireGuideHelper.fireGuideOne(this@FireActivity, binding.root, binding.flGuide)
                            EventBus.get("event_guide_refresh_select").post(3023)
                        } else {
                            ThinkingDataReporter.trackEvent("篝火场景_心情记录选择", null)
                            // Later visits: applyMoodState(false) shows tvBt or the mood panel,
                            // and the selector countdown restarts only when sending is enabled.
                            applyMoodState(false)
                            if (viewModel.sendEnabled) {
                                //重新开始倒计时
                                binding.suiSuiSelectView.apply {
                                    // Both timers are cancelled and cleared before a new
                                    // ResetCountDownTimer starts, so a repeat entry never leaves
                                    // an older timer ticking beside the new one.
                                    countDownTimer?.cancel()
                                    countDownTimer = null
                                    autoHideTimer?.cancel()
                                    autoHideTimer = null
                                    countDownTimer =
                                        ResetCountDownTimer(this, countDownMillis, tickInterval).start()
                                }
                            }
                        }
                    }
                }, 500)
            }
            // The controller is kept in FireSpineCache across launches. startFire is passed to
            // SkeletonData only when a controller is created; otherwise it is called at once.
            if (FireSpineCache.controller == null) {
                FireSpineCache.controller = SpineController { startFire() }
            } else {
                startFire()
            }

            // The !! holds because a_3 was assigned just above whenever it was null.
            spineView.setController(FireSpineCache.controller!!)
            // The resource is loaded from the atlas and json only when the cache is empty.
            // onDestroy clears it, so each new launch loads it again.
            if (FireSpineCache.resource == null) {
                FireSpineCache.resource = SpineResource.load(
                    this@FireActivity,
                    "mainspine/ip.atlas.txt",
                    "mainspine/ip.json"
                )
            }
            spineView.a(FireSpineCache.resource)

            tvBt.clickWithEffect {
                ThinkingDataReporter.trackEvent("篝火场景_muki的聆听")
                viewModel.startChatReady(1, null)
            }

            //点击返回
            tlBack.onBackClick = {
                isBackPressed = true
                // Back exits at once after a timeout, after the SuiSui countdown has ended, or
                // after the guide. Otherwise showScene(1) is tried, and the scene exits only when
                // that call returns false, leaving the selector up for another choice.
                if (isTimeoutSent || isCountEnded || isGuideShown) {
                    exitScene()
                } else if (!suiSuiSelectView.handleTrigger(1)) {
                    exitScene()
                }
            }

            //顶部文本变化监听
            tvTopDh.addTextChangedListener(LongTextScrollWatcher(this@FireActivity))

            //心情选择输入点击
            moodSelectView.onSendClickListener = { text ->
                 viewModel.getChatReply(1, viewModel.stepIndex, text)
            }

            //情绪状态栏的动画监视
            moodSelectView.onAnimEndListener = { isLeaving: Boolean ->
                if (isLeaving) {
                    ViewHelpers.visible(imageView16Blur)
                } else {
                    ViewHelpers.gone(imageView16Blur)
                }
            }

            moodSelectView.onChatTimeEndListener = {
                viewModel.showChatTimeEndTips()
            }

            //心情记录选择
            moodSelectView.onMoodSelectedListener = {
                // The event name ends with the chosen mood's name. The record carries the current
                // top dialogue text.
                ThinkingDataReporter.trackEvent("篝火场景_muki的聆听_${it.name}")
                viewModel.addMoodRecordSimple(1, it.type, tvTopDh.text.toString())
            }

            //十秒倒计时结束
            suiSuiSelectView.onTenCountEnd = {
                tvBtmDh.hideWithAlpha()
                tvBt.showWithAlpha()
            }

            //SuiSui 选项点击 记录心情
            suiSuiSelectView.onItemClickListener = { _, model ->
                ThinkingDataReporter.trackEvent("篝火场景_无意识记录")
                if (isNoConsciousMode) {
                    viewModel.addMoodRecord(
                        "",
                        1,
                        model.mood,
                        true,
                        "${model.content}",
                        2,
                        0
                    )
                } else {
                    // Resets the trigger time to 0 and sets the click flag, then builds context
                    // text. For each non-empty option it adds a "value：content" line, then a final
                    // "用户选择:" line for the picked option. Example: options A and B, B picked,
                    // gives "A：a\nB：b\n用户选择:B：b".
                    AppPreferences.suiSuiShowTriggerTime = 0
                    AppPreferences.suiSuiTriggerClick = true
                    val list = suiSuiSelectView.suiSuiData
                    val localInfoBuilder = StringBuilder()
                    list.forEach {
                        if (!it.isEmpty) {
                            localInfoBuilder.append("${it.value}：${it.content}\n")
                        }
                    }
                    localInfoBuilder.append("用户选择:${model.value}：${model.content}")
                    // The third argument is 1 only if back was tapped earlier.
                    viewModel.addMoodRecordSuiSui(
                        model.mood,
                        tvBtmDh.text.toString(),
                        if (isBackPressed) 1 else 0,
                        localInfoBuilder.toString()
                    )
                }
            }

            //SuiSui 倒计时结束
            suiSuiSelectView.onCountEnd = {
                // Marks the countdown as ended so a later back tap exits directly, then starts a
                // silence record.
                isCountEnded = true
                viewModel.silenceRecord()
                ThinkingDataReporter.trackEvent("篝火场景_无意识记录", null)
            }
        }
    }

    /**
     * All observers are bound to this activity's lifecycle, either by the owner argument or by
     * lifecycleScope.
     */
    override fun observeLoginState() {
        super.observeLoginState()
        //监听 进入前台事件
        EventBus.get(MainOnForegroundEvent::class.java.name)
            .observe(this, ForegroundObserver(this))

        //加载标志
        viewModel.loadState.observe(this, FunctionObserver {
            when ((it as LoadStatus).status) {
                // Only LOADING opens the processing dialog; other statuses do nothing here.
                LoadState.LOADING -> showProcessingDialog()
                else -> {}
            }
        })
        //加载进入场景
        viewModel.stateLiveData.observe(this, FunctionObserver { index->
            viewModel.getChatReady(1, 1, "pre", 2, chatType = index as Int)
        })

        // Each collector runs in its own coroutine because collect suspends. They are cancelled
        // together with lifecycleScope when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.streamingTextFlow.collect(FireActivityCollector(this@FireActivity, 3))
        }

        lifecycleScope.launch {
            viewModel.statusFlowCopy.collect {
                FireActivityCollector(this@FireActivity, 4).emit(it)
                // When back was already tapped, the countdown is stopped and a silence record
                // starts. Exceptions are printed inside the collect lambda, so the collector keeps
                // running.
                try {
                    if (isBackPressed) {
                        binding.suiSuiSelectView.apply {
                            countDownTimer?.cancel()
                            countDownTimer = null
                        }
                        viewModel.silenceRecord()
                        ThinkingDataReporter.trackEvent("篝火场景_无意识记录", null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.passiveTextFlowCopy.collect(FireActivityCollector(this@FireActivity, 0))
        }

        viewModel.replyLiveData.observe(this, FunctionObserver {
            if (it != null) {
                binding.moodSelectView.setList(it as MutableList<ChatInfo>)
            }
        })

        viewModel.moodLiveData.observe(this, FunctionObserver {
            binding.moodSelectView.setDialogueCount(it as Int)
        })

        lifecycleScope.launch {
            viewModel.streamingStartPassive.value.collect(FireActivityCollector(this@FireActivity, 1))
        }

        lifecycleScope.launch {
            viewModel.streamingTextPassive.value.collect(FireActivityCollector(this@FireActivity, 5))
        }

        lifecycleScope.launch {
            viewModel.streamingCompleteShared.value.collect {
            }
        }

        lifecycleScope.launch {
            // 记录列表: each emitted option list goes to the selector (FireActivityCollector kind 2).
            viewModel.moodListFlowCopy.collect(FireActivityCollector(this@FireActivity, 2))
        }

        viewModel.chatEventLiveData.observe(this, FunctionObserver {
            // Waits 1000 ms on the selector view, then runs the exit reveal and reports the event
            // with arguments 1, stepIndex, 2, 2.
            binding.suiSuiSelectView.postDelayed(
                {
                    CircularRevealAnimHelper.setupExitCircularReveal(this@FireActivity)
                    ChatViewModel.sendNow(1, viewModel.stepIndex, 2, 2)
                }, 1000
            )
        })

        viewModel.wishLiveData.observe(this, FunctionObserver {
            // Any emission closes the activity.
            finish()
        })
    }

    /**
     * 离开
     */
    fun exitScene() {
        // Reports only when a chat_id extra was supplied, so stepIndex is not -1. The scene_from
        // value is used as the page.
        if (viewModel.stepIndex != -1) {
            ChatViewModel.sendNow(viewModel.pageNumber, viewModel.stepIndex, 1, 4)
        }
        ThinkingDataReporter.trackEvent("篝火场景_返回")
        CircularRevealAnimHelper.setupExitCircularReveal(this)
    }

    /**
     * 析构
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clears the tracks, listeners and pending notifications of the cached resource's
        // animationState, then drops the cache. The cached controller is kept.
        FireSpineCache.resource?.run {
            animationState.apply {
                clearTracks()
                clearListeners()
                clearListenerNotifications()
            }
        }
        FireSpineCache.resource = null
        binding.lavFire.cancelAnimation()
        binding.lavYing.cancelAnimation()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard so it does not stay open when the activity is paused.
        binding.moodSelectView.hideKeyboard()
    }

    /**
     * 展示心情记录选择
     */
    fun showMoodSelect() {
        ThinkingDataReporter.trackEvent("篝火场景_心情记录详情", null)
        binding.moodSelectView.apply {
            // Visibility is set before the fade from 0 to 1 over 500 ms, so the panel is on screen
            // while it fades in.
            visibility = View.VISIBLE
        }.animateAlphaSilentlyNoDelay(500, floatArrayOf(0F, 1F))
    }

    /**
     * 设置聊天状态
     */
    fun applyMoodState(isMetaComplete: Boolean) {
        //处理情绪状态标志
        binding.apply {
            // true, used on the guide path, applies c_2.F to tvBt. false shows tvBt when sending
            // is enabled. Otherwise it logs pageNumber--maxRetries--stepIndex--sendEnabled, for
            // example "1--0--5--false", preselects mood maxRetries (from icon_type) and shows the
            // panel.
            if (isMetaComplete) {
                ViewHelpers.gone(tvBt)
            } else {
                if (viewModel.sendEnabled) {
                    tvBt.visibility = View.VISIBLE
                } else {
                    Log.e(
                        "传输数据",
                        "${viewModel.pageNumber}--${viewModel.maxRetries}--${viewModel.stepIndex}--${viewModel.sendEnabled}"
                    )
                    moodSelectView.setSelectMood(viewModel.maxRetries)
                    moodSelectView.showMoodPanel()
                    moodSelectView.showWithAlpha()
                }
            }
        }
    }

    //结束标志
    private var isCountEnded = false
    /**
     * Both flags are read by the back handler, and the shown code only ever sets them to true.
     */
    private var isGuideShown = false

}
