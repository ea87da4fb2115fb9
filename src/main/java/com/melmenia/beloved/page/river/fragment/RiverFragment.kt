/*
 * Hosts the river screen. It inflates activity_river, drives a spine view whose assets load on a
 * background thread, wires buttons and the mood selector to ChatViewModel calls, and observes
 * event-bus keys and three view-model flows. Several actions first run getWashAwayFeedback, which
 * fades views out and plays "hebian3" before its callback continues. onResume plays "hebian1" and
 * fades the spine view in, then either shows the guide the first time or restores the buttons.
 * onPause fades the spine view out and returns the layout to its start state through resetUi.
 */
package com.melmenia.beloved.page.river.fragment

import viewbinding.FragmentViewBindingDelegate
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melmenia.beloved.utils.SpineLoadTask
import com.melmenia.beloved.utils.SpineAssetLoader
import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.ActivityRiverBinding
import com.melmenia.beloved.page.common.viewmodel.ChatViewModel
import com.melmenia.beloved.page.common.vm.CountDownViewModel
import com.melmenia.beloved.page.customize.activity.ActivityEventObserver
import com.melmenia.beloved.page.customize.fragment.BaseSensorFragment
import com.melmenia.beloved.page.fire.activity.FireActivityNavigator
import com.melmenia.beloved.page.river.helper.RiverGuideHelper
import com.melmenia.beloved.utils.animateAlphaNoDelay
import com.melmenia.beloved.utils.hideWithAlpha
import com.melmenia.beloved.utils.showWithAlpha
import com.melmenia.beloved.utils.preference.AppPreferences
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.beloved.utils.DensityUtils
import com.esotericsoftware.spine.android.SpineController
import eventbus.EventBus
import kotlinx.coroutines.launch

class RiverFragment : BaseSensorFragment() {

    private val bindingDelegate = FragmentViewBindingDelegate(ActivityRiverBinding::class.java, this)
    /**
     * Public so the SetDh helper classes can reach tvTopDh through the fragment.
     */
    val binding: ActivityRiverBinding by bindingDelegate

    /**
     * Stays null until initViews runs, so every use goes through a safe call, and onResume plays
     * nothing while it is null. PlayHebianAnimation reads it too.
     */
    @JvmField
    var spineController: SpineController? = null

    private val countDownViewModel by viewModels<CountDownViewModel>()

    private val chatViewModelLazy: ChatViewModel by viewModels()

    /**
     * Only reads binding, evaluating its delegate, and discards the value.
     */
    override fun onFirstResume() {
        binding
    }

    override fun initViews() {
        super.initViews()
        binding.apply {
            // 初始化 Spine 管理器
            spineController = SpineController(PlayHebianAnimation(this@RiverFragment))
            binding.spineView.setController(spineController)

            // 后台线程加载 Spine 资源，结果交给主线程
            val spineView = binding.spineView
            val assetLoader = SpineAssetLoader(spineView, "mainspine/ip.atlas.txt", "mainspine/ip.json")
            val handler = Handler(Looper.getMainLooper())
            Thread(SpineLoadTask(spineView, 9, assetLoader, handler)).start()
            //投喂吐槽
            binding.ivThrowAway.clickWithEffect(0) {
                getChatViewModel().startChatReady(2,"pre")
            }
            //投喂提交
            binding.ivThrowAway2.clickWithEffect(0) {
                // The text is read before getWashAwayFeedback starts fading tvTopDh out.
                val content = binding.tvTopDh.text.toString()
                getWashAwayFeedback {
                    // Runs only from the hebian3 completion listener; if spineController or its
                    // animation state is null, no listener is set and the content is never sent.
                    getChatViewModel().sendWorriesContent(getChatViewModel().stepIndex,2,content)
                }
            }
            //去火炉对话
            binding.ivGoChat.clickWithEffect(0) {
                // maxRetries here carries the mood type stored by the mood listener below, not a
                // retry count.
                FireActivityNavigator.start(requireContext(), getChatViewModel().stepIndex, getChatViewModel().maxRetries,2)
            }
            //洗掉烦恼
            binding.tvBtWashAway.clickWithEffect(0) {
                getWashAwayFeedback {
                    resetUi()
                }
            }
            //点击 Spine 视图
            binding.spineView.clickWithEffect(0) {
                // Plays hebian2 once on track 0, since the loop flag is false.
                spineController?.animationState?.setAnimation(0, "hebian2", false)
            }

            // 设置发送按钮监听
            binding.moodSelectView.onSendClickListener = { content ->
                getChatViewModel().sendWorriesContent(getChatViewModel().stepIndex,1,content)
            }

            // 设置表情选择监听
            binding.moodSelectView.onMoodSelectedListener = { mood ->
                getChatViewModel().maxRetries = mood.type
                // Records the mood together with whatever text tvTopDh shows at that moment.
                getChatViewModel().addMoodRecordSimple(2, mood.type, binding.tvTopDh.text.toString())
            }


            // Sets the initial offset; later values arrive through event_set_translation.
            ivBgAll.translationX = DensityUtils.getTranslationOffset()
        }
    }

    override fun observeLoginState() {
        super.observeLoginState()
        EventBus.get("event_main_onresume").observe(this,
            ActivityEventObserver(7)
        )
        EventBus.get("event_main_ONPAUSE")
            .observe(this,
                ActivityEventObserver(8)
            )

        EventBus.get("event_set_translation")
            .observe(this@RiverFragment, {
                // Keeps the background offset in step with each value posted on
                // event_set_translation.
                binding.ivBgAll.translationX = (it as Number).toFloat()
            })

        //开始聊天
        getChatViewModel().stateLiveData.observe(this){
            // Each new state value is passed as the last argument of getChatReady.
            getChatViewModel().getChatReady(2,1,"pre",2,it)
        }

        lifecycleScope.launch {
            // The three collectors share RiverStateCollector and differ only by mode: 1 for
            // streamed text, 0 for passive text and 2 for status.
            getChatViewModel().streamingTextFlow.collect(RiverStateCollector(this@RiverFragment,1))
        }

        lifecycleScope.launch {
            getChatViewModel().passiveTextFlowCopy.collect(RiverStateCollector(this@RiverFragment,0))
        }

        lifecycleScope.launch {
            getChatViewModel().statusFlowCopy.collect(RiverStateCollector(this@RiverFragment,2))
        }
    }

    override fun bindListeners() {
    }

    private fun getChatViewModel() = chatViewModelLazy

    // 洗掉烦恼播放
    private fun getWashAwayFeedback(func: () -> Unit = {}) {
        binding.ivThrowAway2.hideWithAlpha()
        binding.ivGoChat.hideWithAlpha()
        binding.tvTopDh.hideWithAlpha()
        spineController?.animationState?.setAnimation(0, "hebian3", false)?.listener = AnimationCompleteListener {
            func()
        }
    }

    /**
     * Brings back the first-step layout: the throw-away button and bottom bar are shown, the guide
     * overlay is emptied, and the mood selector switches to send mode.
     */
    fun resetUi() {
        binding.apply {
            ivThrowAway.showWithAlpha()
            llBt.visibility = View.VISIBLE
            ViewHelpers.gone(tvTopDh)
            ViewHelpers.gone(ivGoChat)
            ViewHelpers.gone(tvBtWashAway)
            ViewHelpers.gone(ivThrowAway2)
            binding.flGuide.removeAllViews()
            ViewHelpers.gone(binding.flGuide)
            ViewHelpers.gone(moodSelectView)
            moodSelectView.showSendContent()
        }
    }

    /**
     * true passes the bottom bar and every action button to c_2.F while the guide shows; false
     * falls back to resetUi.
     */
    fun setButtonsVisible(letter: Boolean){
        binding.apply {
            if (letter){
                ViewHelpers.gone(llBt)
                ViewHelpers.gone(ivThrowAway)
                ViewHelpers.gone(ivGoChat)
                ViewHelpers.gone(ivThrowAway2)
                ViewHelpers.gone(tvBtWashAway)
            }else{
                resetUi()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_river, container, false)
    }

    override fun onPause() {
        super.onPause()
        // resetUi runs twice, once after 300 ms and again when the 500 ms fade-out ends.
        binding.ivBgAll.postDelayed({
            resetUi()
        }, 300)

        binding.spineView.animateAlphaNoDelay(500,  floatArrayOf(1f, 0f)) {
            resetUi()
        }
    }

    override fun onResume() {
        super.onResume()
        spineController?.apply {
            // Nothing plays unless the controller exists and has its animation state.
            if (this.animationState != null) {
                this.animationState?.setAnimation(0, "hebian1", true)
                binding.spineView.animateAlphaNoDelay(500,  floatArrayOf(0f, 1f)) {
                    // The flag is set before the guide is shown, so the guide appears on one
                    // resume only and later resumes take the resetUi branch.
                    if (AppPreferences.isGuideRiverCompleted) {
                        setButtonsVisible(false)
                    } else {
                        AppPreferences.isGuideRiverCompleted = true
                        setButtonsVisible(true)
                        RiverGuideHelper.riverGuideOne(this@RiverFragment,binding.root,binding.flGuide)
                        EventBus.get("event_guide_refresh_select").post(3024)
                    }
                }
            }
        }
    }

}
