/*
 * Plays a bundled intro video, then shows one question with a typewritten title and fades in its
 * answer options; tapping an option records the answer and resumes the video. initView copies the
 * video asset into the cache once, starts the player, loads the Spine atlas in the background and
 * wires the option taps. The player's state listener is handed this activity, and setSelect is
 * public, so the question can be revealed from outside. selectEnabled keeps taps ignored until the
 * options have finished fading in, and isPosted makes sure playRunnable is posted at most once
 * between onResume and the answer path.
 */
package com.melmenia.beloved.page.customize.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import adapter.ContentAdapter

import app.recycler.OnItemClickCallback as OnItemClickListener

import animation.QASelectModelManager

import com.melmenia.beloved.databinding.ActivityQaBeforeVideoBinding
import com.melmenia.beloved.page.customize.model.QACommonModel
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.beloved.page.customize.model.QASelectModel
import com.melmenia.beloved.page.customize.view.SpineHolder
import com.melmenia.beloved.page.customize.vm.QaSelectViewModel
import com.melmenia.beloved.utils.TypewriterBuilder
import com.melmenia.beloved.utils.animateAlphaWithDelay
import com.melmenia.beloved.utils.hideWithAlpha
import com.melmenia.beloved.utils.showWithAlpha
import com.melmenia.core.BaseActivity
import com.melmenia.report.thinkingdata.ThinkingDataReporter

import viewbinding.ViewBindingDelegate

import com.esotericsoftware.spine.android.SpineResource

import ui.widget.TaskRunner

import analytics.AnalyticsTracker

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView

class QABeforeVideoActivity : BaseActivity() {
    val binding by ViewBindingDelegate(ActivityQaBeforeVideoBinding::class.java)
    private val mAdapter by lazy { ContentAdapter() }
    /**
     * Loaded once per instance; its selectContent list feeds the adapter and is also indexed by
     * the tapped position, so adapter rows map one-to-one onto options.
     */
    private val qaModel: QACommonModel = QADataUtils.getQABeforeOneData()
    var answered = false
    private val viewModel by viewModels<QaSelectViewModel>()

    val handler = Handler(Looper.getMainLooper())
    val playRunnable = TaskRunner(this, 15)
    /**
     * Public and false until the option fade-in in setSelect completes; a tap on an option sets it
     * back to false.
     */
    var selectEnabled = false

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Loading runs on the IO dispatcher so view setup is not blocked. The null check means
        // only the first load in the process fills SpineHolder.atlasData, and later launches reuse
        // it.
        lifecycleScope.launch(Dispatchers.IO) {
            SpineHolder.getSkeleton()
            // 预热atlas
            if (SpineHolder.atlasData==null) {
                SpineHolder.atlasData =
                    SpineResource.load(
                        this@QABeforeVideoActivity,
                        "xuzhang/xuzhang.atlas.txt",
                        "xuzhang/xuzhang.json"
                    )
            }
        }
        val fileName = "xu_zhang.mp4"
        val file = File(cacheDir, fileName)
        // The asset is copied into cacheDir only when no cached file exists, so later launches
        // skip the copy. The player is given the absolute path of the cached copy.
        if (!file.exists()) {
            assets.open("video/$fileName").use { inputStream ->
                file.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
        val path = file.absolutePath
        binding.player.setUrl(path)
        val controller = StandardVideoController(this)
        val completeView = CompleteView(controller.context)
        val errorView = ErrorView(controller.context)
        val prepareView = PrepareView(controller.context)
        prepareView.setClickStart()
        val titleView = TitleView(controller.context)
        titleView.setTitle("qa")
        controller.addControlComponent(completeView, errorView, prepareView, titleView)
        controller.addControlComponent(VodControlView(controller.context))
        controller.addControlComponent(GestureView(controller.context))
        controller.setCanChangePosition(true)
        binding.player.setVideoController(null)
        binding.player.setScreenScaleType(3)
        binding.player.addOnStateChangeListener(VideoFinishListener(this))
        // With looping off, playback reaches an end state and the attached listener sees it
        // instead of the video restarting.
        binding.player.setLooping(false)
        binding.player.start()

        binding.rlv.adapter = mAdapter
        mAdapter.submitList(qaModel.selectContent)
        mAdapter.onItemClickCallback = OnItemClickListener { _, _, position ->
            if (selectEnabled) {
                selectEnabled = false
                AnalyticsTracker.trackClick()

                answered = true

                mAdapter.selectedPosition = position
                // A full refresh redraws every row, which clears the highlight on the previously
                // selected position.
                mAdapter.notifyDataSetChanged()

                val select = qaModel.selectContent[position]
                ThinkingDataReporter.track("序章_选项_${select.content}")

                // For example, a tap at position 1 stores selectContent[1].content as the answer
                // and its score. Chapter is fixed at 0 and the scene comes from the model's page.
                val data = QASelectModel().apply {
                    chapter = 0
                    scene = qaModel.page
                    question = qaModel.content
                    answer = select.content
                    this.score = select.score
                    isLast = qaModel.isLast
                }
                QASelectModelManager.saveModel(data)

                binding.tvTitle.hideWithAlpha()
                binding.imageViewBackground.hideWithAlpha()
                // When the fade-out ends, playRunnable is posted unless onResume already did so,
                // and then the paused video resumes.
                binding.rlv.hideWithAlpha {
                    if (!isPosted) {
                        isPosted = true
                        handler.post(playRunnable)
                    }
                    binding.player.resume()
                }
            }
        }
    }

    /**
     * This guard is shared by onResume and the tap handler. Because onResume normally posts first,
     * an answer usually only resumes the player. onDestroy resets the flag and removes any pending
     * post.
     */
    var isPosted = false
    override fun onResume() {
        super.onResume()
        if (!isPosted) {
            isPosted = true
            handler.post(playRunnable)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.player.release()

        isPosted = false
        handler.removeCallbacks(playRunnable)
    }

    /**
     * The empty body drops the back press, so the sequence cannot be left this way.
     */
    override fun onBackPressed() {

    }

    /**
     * The steps run as chained callbacks. The background fades in, then the question types out
     * over 2000 ms, then the list is made visible and faded from alpha 0 to 1. Only after that
     * fade finishes are taps enabled and the options event tracked.
     */
    fun setSelect() {
        binding.imageViewBackground.showWithAlpha {
            TypewriterBuilder(binding.tvTitle, qaModel.content).apply {
                duration = 2000L
                fontSize = 40
                lineHeight = 26
                textColor = Color.WHITE
                shadowColor = Color.BLACK
            }
                .build()
                .play {
                    binding.rlv.isVisible = true
                    binding.rlv.animateAlphaWithDelay(2000L, 0L, floatArrayOf(0.0f, 1.0f)) {
                        selectEnabled = true
                        ThinkingDataReporter.trackEvent("序章_夜深了_选项", null)
                    }
                }
        }
    }

}
