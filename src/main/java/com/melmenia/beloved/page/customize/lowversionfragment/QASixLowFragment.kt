/*
 * Envelope scene of the low-version flow, driven by a Spine skeleton. initViews wires the skeleton
 * controller, starts loading the skeleton files on a background thread and installs a type-1
 * QALowSceneCallback. A successful result from that callback is stored in uiState and starts the
 * opening animation, which moves animStep from 1 to 2. Tapping the envelope then opens it and
 * shows the letter (SpineViewCallback), and tapping the letter advances the activity.
 */
package com.melmenia.beloved.page.customize.lowversionfragment

import viewbinding.FragmentViewBindingDelegate
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melmenia.beloved.utils.SpineLoadTask
import com.melmenia.beloved.utils.SpineAssetLoader
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaSixLowBinding
import com.melmenia.beloved.page.customize.lowactivity.QALowSensorActivity
import com.melmenia.beloved.page.customize.vm.QaSelectionResult
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.core.utils.ext.clickWithEffectClickPlayer
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import com.esotericsoftware.spine.android.SpineController
import com.melmenia.beloved.page.customize.fragment.AnimationCallbackListener

/**
 * [低版本]场景六：接收信封
 *
 */
class QASixLowFragment : QALowBaseFragment() {

    val binding: FragmentQaSixLowBinding by FragmentViewBindingDelegate(FragmentQaSixLowBinding::class.java, this)
    /**
     * Null until a successful result arrives through the callback; the envelope click handler
     * checks it.
     */
    var uiState: QaSelectionResult? = null
    var spineController: SpineController? = null
    /**
     * Set to 1 while the opening animation plays and to 2 once it completes.
     */
    var animStep: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_qa_six_low, container, false)

    override fun initViews() {
        binding.apply {
            spineController = SpineController(com.bumptech.glide.load.engine.bitmap_recycle.QASelectListener()).also {
                spineView.setController(it)
            }
            // 在后台线程加载 Spine 资源
            val loader = SpineAssetLoader(spineView, "qa_xin/xin.atlas.txt", "qa_xin/xin.json")
            val handler = Handler(Looper.getMainLooper())
            // A handler bound to the main looper goes into the background thread together with the
            // loader, which keeps file loading off the UI thread.
            Thread(SpineLoadTask(spineView, 9, loader, handler)).start()

            // 配置问答视图
            qaSelectView.setIsMask(false)
            // For type 1 the fragment is the target and the binding the holder, the reverse of
            // scene five.
            qaSelectView.onCQASelectViewListener = QALowSceneCallback(1, this@QASixLowFragment, binding)
            // 配置交互

            // 点击信封查看信件信息
            spineView.clickWithEffect(block = SpineViewCallback(this@QASixLowFragment))
            tvContent.clickWithEffectClickPlayer {
                (requireContext() as QALowSensorActivity).nextPage()
            }
        }
    }

    override fun loadData() {
        ThinkingDataReporter.track("第一章_场景6", null)
        binding.bg.post(ViewInitRunnable(binding, this))


    }

    fun playSpineAnim(trackIndex: Int, animName: String, loop: Boolean, callback: () -> Unit) {
        // When the controller or its animation state is null this does nothing, so no callback is
        // attached.
        spineController?.animationState?.let {
            it.setAnimation(trackIndex, animName, loop).listener = AnimationCallbackListener(callback)
        }

    }


}
