/*
 * Runs the sky screen. It stacks several Spine views: a base layer, the "ying", "liuxing" and
 * "xuyuan" layers. Their controllers and skeletons are cached in spineManager slots. initView
 * fills a slot only when it is null, and onDestroy releases and nulls the same slots, so the two
 * must stay in step. moodType decides what a send from moodSelectView does. "type_lingganyishun"
 * asks chatViewModel for a reply. Any other value adds a wish, types it into tvTopDh and then
 * plays "xuyuan". observeLoginState wires the countdown text, the state observers and three text
 * flows. showGuide chooses guide or normal mode from a stored flag.
 */
package com.melmenia.beloved.page.sky.activity

import com.melmenia.core.utils.ext.ViewHelpers
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.melmenia.beloved.databinding.ActivitySkyBinding
import com.melmenia.beloved.page.common.vm.CountDownViewModel
import com.melmenia.beloved.page.common.viewmodel.ChatViewModel
import com.melmenia.beloved.page.customize.view.SpineCache
import com.melmenia.beloved.page.fire.activity.FireActivityNavigator
import com.melmenia.beloved.page.main.helper.CircularRevealAnimHelper
import com.melmenia.beloved.page.sky.adapter.SuiSuiSelectAdapter
import com.melmenia.beloved.page.sky.helper.SkyGuideViews
import com.melmenia.beloved.page.sky.vm.SkyViewModel
import com.melmenia.beloved.utils.PictureImageEngine
import com.melmenia.beloved.utils.TypewriterEffect
import com.melmenia.beloved.utils.hideWithAlpha
import com.melmenia.beloved.utils.showWithAlpha
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect
import eventbus.EventBus
import app.compat.ToastUtils
import viewbinding.ViewBindingDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.esotericsoftware.spine.android.SpineController as AnimationController
import com.esotericsoftware.spine.android.SpineResource
import unnamed.CompletionCallback
import unnamed.QueueTask
import unnamed.SkySpineDrawableManager

class SkyActivity : BaseActivity() {

    val binding by ViewBindingDelegate(ActivitySkyBinding::class.java)

    /**
     * Assigned in initView; onDestroy and the action classes read it, and reading it before that
     * assignment throws.
     */
    lateinit var spineManager: SkySpineDrawableManager
    lateinit var spineController: AnimationController

    private val skyViewModel: SkyViewModel by viewModels()
    private val commonViewModel: CountDownViewModel by viewModels()

    private val logTag = "SkyActivity"

    val chatViewModel: ChatViewModel by viewModels()

    /**
     * Set on ACTION_DOWN and compared against on each ACTION_MOVE to detect an upward swipe.
     */
    private var touchStartY: Float = 0f // 滑动开始的Y坐标

    /**
     * Anything other than "type_lingganyishun" makes a send count as a wish; resetToXuYuan and the
     * tvLgys click are the only writers.
     */
    private var moodType = "type_xuyuan"
    private val moodAdapter by lazy {
        SuiSuiSelectAdapter()
    }

    override fun finish() {
        // The pending transition is applied after super.finish, so every path that calls finish
        // gets the same exit transition: the back icon, the swipe-up gesture and external callers.
        super.finish()
        overridePendingTransition(2130772039, 2130772046)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 从 Intent 获取主题资源ID
        val themeResId = intent.getIntExtra(
            "theme_res_id",
            2132017746
        )

        // 设置主题
        setTheme(2132017169)
        // 修改状态栏/导航栏颜色
        window.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE plus the transparent bar colours lets the
            // content draw behind the status and navigation bars.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
        // 检查动画类型并设置
        val animType = intent.getStringExtra("anim_type") ?: "anim_type_tx"
        // A missing extra falls back to "anim_type_tx", so only an explicit "anim_type_circular"
        // triggers the circular reveal.
        if (animType == "anim_type_circular") {
            CircularRevealAnimHelper.setupEnterCircularReveal(this)
        } else if (animType == "anim_type_tx") {
        }
    }

    override fun initData() {

    }

    override fun initView() {
        spineManager = SkySpineDrawableManager(this)
        spineController = AnimationController(SkyInitTask(this@SkyActivity))
        // 基础层
        binding.spineView.setController(spineController)
        // This base layer takes its skeleton from SpineCache rather than a spineManager slot, so
        // onDestroy leaves it alone.
        binding.spineView.a(
            SpineCache.loadSpine(this@SkyActivity)
        )    // 底层背景

        // 底层元素
        if (spineManager.tertiaryDrawable == null) {
            // The task reaches tertiaryDrawable through the nullable slot, so once onDestroy nulls
            // the slot the task's call is skipped.
            spineManager.tertiaryDrawable = AnimationController(QueueTask({
                spineManager.tertiaryDrawable?.animationState?.setAnimation(0, "wu", true)
            }, 2))
        }
        binding.spineViewYing.setController(spineManager.tertiaryDrawable!!)
        if (spineManager.fallbackAnimation == null) {
            spineManager.fallbackAnimation = SpineResource.load(
                spineManager.appContext, "sky_spine/ying/ying.atlas.txt", "sky_spine/ying/ying.json"
            )
        }
        binding.spineViewYing.a(spineManager.fallbackAnimation)
        binding.spineViewYing.setContentMode(ContentMode.FILL)

        // 流星元素
        if (spineManager.primaryDrawable == null) { // Init if null
            // The same "liuxing" sequence with a CompletionCallback is repeated in showGuide; keep
            // the two in step when changing either.
            spineManager.primaryDrawable = AnimationController(QueueTask({
                binding.spineViewLiuXing.showWithAlpha()
                spineManager.primaryAnimation?.animationState?.let {
                    it.setAnimation(0, "liuxing", false).listener = CompletionCallback({
                        ViewHelpers.gone(binding.spineViewLiuXing)
                    }, 0)
                }
            }, 0))
        }
        binding.spineViewLiuXing.setController(spineManager.primaryDrawable!!)
        if (spineManager.primaryAnimation == null) {
            spineManager.primaryAnimation = SpineResource.load(
                spineManager.appContext,
                "sky_spine/liuxing/liuxing.atlas.txt",
                "sky_spine/liuxing/liuxing.json"
            )
        }
        binding.spineViewLiuXing.a(spineManager.primaryAnimation)
        binding.spineViewLiuXing.setContentMode(ContentMode.FILL)


        // 许愿元素
        if (spineManager.secondaryDrawable == null) {
            spineManager.secondaryDrawable = AnimationController(QueueTask({
                // The null final argument means no completion action follows "ping".
                spineManager.playAnimation(0, "ping", false, null)
            }, 1))
        }
        binding.spineViewXuYuan.setController(spineManager.secondaryDrawable!!)
        if (spineManager.currentAnimation == null) {
            spineManager.currentAnimation = SpineResource.load(
                spineManager.appContext,
                "sky_spine/xuyuan/xuyuan.atlas.txt",
                "sky_spine/xuyuan/xuyuan.json"
            )
        }
        binding.spineViewXuYuan.a(spineManager.currentAnimation)


        with(binding) {
            ivBack.clickWithEffect {
                finish()
            }

            tvXuyan.clickWithEffect {
                // Switches back to wish mode: later sends become wishes.
                resetToXuYuan()
            }

            tvLgys.clickWithEffect {
                // After this, moodSelectView's next send becomes a getChatReply request instead of
                // a wish. Both mode buttons fade out so that only the send input remains.
                chatViewModel.startChatReady(3, "pre", 16)
                moodType = "type_lingganyishun"

                tvXuyan.hideWithAlpha()
                tvLgys.hideWithAlpha()
                moodSelectView.showSendContent()
            }

            ivXyp.clickWithEffect {
                startActivity(
                    Intent(
                        this@SkyActivity, WishingBottleActivity::class.java
                    )
                )
            }

            rlvSsl.onItemClickListener = { position, data ->
                val content = moodAdapter.items.getOrNull(position).toString()

                with(skyViewModel) {
                    val json = JSONObject()
                    json["content"] = content
                    json["type"] = "sky"
                    ToastUtils.show("提交碎碎念")
                }
            }

            ivGoChat.clickWithEffect {
                // stepIndex and maxRetries are read at click time; maxRetries holds the last mood
                // type chosen in setOnMoodSelectedListener.
                FireActivityNavigator.start(
                    this@SkyActivity,
                    chatViewModel.stepIndex,
                    chatViewModel.maxRetries,
                    3
                )
            }

            moodSelectView.onSendClickListener = { message ->
                if (moodType == "type_lingganyishun") {
                    chatViewModel.getChatReply(3, chatViewModel.stepIndex, message)
                } else {
                    Log.e("fasfsdfsfd", moodType)
                    // 追加愿望数据
                    chatViewModel.addWish(message)
                    // 展示天空动画
                    moodSelectView.hideWithAlpha()

                    // This is deferred so it runs only after the typewriter finishes. When
                    // "xuyuan" completes, chatViewModel advances from lastStep.
                    val performAnimAction: () -> Unit = {
                        spineManager.playAnimation(0, "xuyuan", false) {
                            chatViewModel.startSkyXuYuan(chatViewModel.lastStep)
                        }
                    }

                    // There are three cases. Visible but fully transparent means fade in over 500
                    // ms, then type. Visible with any other alpha, such as 0.5, means type at once
                    // with no fade. Not visible means reset the alpha to 0, show the view, fade it
                    // in, then type.
                    if (binding.tvTopDh.visibility == View.VISIBLE && binding.tvTopDh.alpha == 0f) {
                        PictureImageEngine.animateAlphaNoDelay(
                            binding.tvTopDh, 500, floatArrayOf(0f, 1f)
                        ) {
                            val typewriter = TypewriterEffect(binding.tvTopDh, message, 60)
                            typewriter.start {
                                performAnimAction()
                            }
                        }
                    } else if (binding.tvTopDh.visibility == View.VISIBLE) {
                        val typewriter = TypewriterEffect(binding.tvTopDh, message, 60)
                        typewriter.start {
                            performAnimAction()
                        }
                    } else {
                        // Alpha is zeroed before the view becomes visible, so it never flashes at
                        // its old opacity before the fade.
                        binding.tvTopDh.alpha = 0f
                        binding.tvTopDh.visibility = View.VISIBLE
                        PictureImageEngine.animateAlphaNoDelay(
                            binding.tvTopDh, 500, floatArrayOf(0f, 1f)
                        ) {
                            val typewriter = TypewriterEffect(binding.tvTopDh, message, 60)
                            typewriter.start {
                                performAnimAction()
                            }
                        }
                    }
                }
            }

            moodSelectView.onMoodSelectedListener = { mood ->
                chatViewModel.maxRetries = mood.type
                // The record stores whatever tvTopDh shows at that moment, which may be a partly
                // typed message.
                val topDhText: String =
                    binding.tvTopDh.text.toString()
                chatViewModel.addMoodRecordSimple(
                    3,
                    mood.type,
                    topDhText
                )
            }
        }
    }

    fun resetToXuYuan() {
        // Resets the send behaviour to wishes. It also fades in the xuyuan spine view and the mood
        // list with its current selection.
        moodType = "type_xuyuan"
        with(binding) {
            tvXuyan.hideWithAlpha()
            tvLgys.hideWithAlpha()
            moodSelectView.showMoodListWithCurrent()
            spineViewXuYuan.showWithAlpha()
            moodSelectView.showWithAlpha()
        }
    }

    override fun observeLoginState() {
        super.observeLoginState()

        commonViewModel.countdown.observe(this) { seconds ->
            val minutes = seconds / 60
            val secs = seconds % 60
            val timeText = String.format("%02d:%02d", minutes, secs)
            binding.tvDowTime.text = timeText
        }

        commonViewModel.stateLiveData.observe(this) {
            Log.e(logTag, "startRepeatingTask--$it")
            // Every state emission restarts the countdown from stepOne. Reaching stepTwo also
            // hands tvDowTime and tvXuyan to c_2.F.
            commonViewModel.startCountdown(commonViewModel.stepOne)
            if (it == commonViewModel.stepTwo) {
                ViewHelpers.gone(binding.tvDowTime)
                ViewHelpers.gone(binding.tvXuyan)
            }
        }

        chatViewModel.stateLiveData.observe(this) {
            chatViewModel.getChatReady(2, 1, "pre", 2, it)
        }

        // Each flow gets its own coroutine because collect suspends until its flow ends, so a
        // second collect in the same launch would never start.
        lifecycleScope.launch {
            chatViewModel.streamingTextFlow.collect(
                SkyObserver(this@SkyActivity, 2)
            )
        }
        lifecycleScope.launch {
            chatViewModel.passiveTextFlowCopy.collect(
                SkyObserver(this@SkyActivity, 0)
            )
        }
        lifecycleScope.launch {
            chatViewModel.statusFlowCopy.collect(
                SkyObserver(this@SkyActivity, 1)
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Each Spine skeleton loaded in initView is released and its slot nulled. The controllers
        // are nulled too, so a later initView reloads everything from scratch.
        val sdm = spineManager
        sdm.primaryAnimation?.apply {
            animationState.apply {
                clearTracks()
                clearListeners()
                clearListenerNotifications()
            }
        }
        sdm.primaryAnimation = null

        sdm.currentAnimation?.apply {
            animationState.apply {
                clearTracks()
                clearListeners()
                clearListenerNotifications()
            }
        }
        sdm.currentAnimation = null

        sdm.fallbackAnimation?.apply {
            animationState.apply {
                clearTracks()
                clearListeners()
                clearListenerNotifications()
            }
        }
        sdm.fallbackAnimation = null

        sdm.primaryDrawable = null
        sdm.secondaryDrawable = null
        sdm.tertiaryDrawable = null
        // Cancels the flow collectors started in observeLoginState.
        lifecycleScope.coroutineContext[Job]?.children?.forEach { it.cancel() }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true on ACTION_DOWN claims the gesture; without it the later ACTION_MOVE
            // events would not arrive here.
            MotionEvent.ACTION_DOWN -> {
                Log.e(logTag, "点击")

                // 记录滑动起始位置
                touchStartY = event.y
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // 检查是否向上滑动（容差值可调整）
                val deltaY = event.y - touchStartY
                // Moving up by more than 100 pixels closes the screen. For example, a touch
                // starting at y 800 and moving to 690 gives a delta of -110, which finishes the
                // activity.
                if (deltaY < -100) { // 向上滑动超过100像素
                    finish() // 关闭 Activity
                    return true
                }
            }
        }
        return false
    }

    // Static method to show the guide
    companion object Companion {
        /**
         * The flag is written before anything else runs, so the guide appears at most once even if
         * a later step fails. On that first run the guide overlay goes into flGuide, 3022 is
         * posted on "event_guide_refresh_select", and the meteor animation is replayed and made
         * visible. Every later call sets normal wish mode instead.
         */
        @JvmStatic
        fun showGuide(activity: SkyActivity) {
            if (!AppPreferences.isGuideSkyCompleted) {
                AppPreferences.isGuideSkyCompleted = true

                activity.setXuYuanMode(true)

                SkyGuideViews.showSkyGuide(
                    activity,
                    activity.binding.root,
                    activity.binding.flGuide,
                )
                EventBus.get("event_guide_refresh_select")
                    .post(3022)

                // Reset animation and play it
                activity.spineManager.primaryAnimation?.animationState?.let {
                    it.setAnimation(0, "liuxing", false).listener = CompletionCallback({
                        ViewHelpers.gone(activity.binding.spineViewLiuXing)
                    }, 0)
                }
                activity.binding.spineViewLiuXing.visibility = View.VISIBLE
            } else {
                // If guide already processed, ensure normal wish mode
                activity.setXuYuanMode(false)
            }
        }
    }

    /**
     * Guide mode only hands both mode buttons to c_2.F. Normal mode fades those buttons in, hands
     * ivGoChat to c_2.F and starts the countdown that feeds tvDowTime.
     */
    fun setXuYuanMode(isGuide: Boolean) {
        if (isGuide) {
            ViewHelpers.gone(binding.tvXuyan)
            ViewHelpers.gone(binding.tvLgys)

        } else {
            binding.tvXuyan.showWithAlpha()
            binding.tvLgys.showWithAlpha()

            ViewHelpers.gone(binding.ivGoChat)

            commonViewModel.start10MinCountdown()
        }
    }


}
