/*
 * Shows the opening story screen of the QA flow and lets the user move past it by picking any
 * listed option. The option list is filled from the shared QADataUtils.QABeforeOneData model, and
 * a tap on any row makes the hosting QABeforeActivity go to its next page (FragmentTask kind 0).
 * Once the container has been laid out, the intro runs as a chain of callbacks: place the hole
 * image, type a guide line, animate the hole, type the model's story text, then fade the list in.
 * Each stage starts only from the previous stage's completion callback. The host must be a
 * QABeforeActivity, or the click cast throws.
 */
package com.melmenia.beloved.page.customize.fragment

import adapter.QASelectContentAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewbinding.FragmentViewBindingDelegate
import androidx.fragment.app.viewModels
import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.FragmentQaBeforeOneBinding
import com.melmenia.beloved.page.customize.model.QACommonModel
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.beloved.page.customize.vm.QaSelectViewModel
import com.melmenia.beloved.utils.TypewriterAnimation
import com.melmenia.beloved.utils.TypewriterBuilder
import com.melmenia.beloved.utils.animateAlphaSilently
import com.melmenia.core.BaseFragment
import com.melmenia.beloved.utils.AppUtils

/**
 * QA页面 首段故事
 */
class QABeforeOneFragment : BaseFragment() {
    private val binding: FragmentQaBeforeOneBinding by FragmentViewBindingDelegate(FragmentQaBeforeOneBinding::class.java, this)

    /**
     * Read once when the fragment is built: selectContent fills the option list and content is
     * typed into tvTitle.
     */
    val commonModel: QACommonModel = QADataUtils.getQABeforeOneData()

    private val viewModel : QaSelectViewModel by viewModels()

    /**
     * Built lazily, on first access in initViews, so it is only created once the views are being
     * set up.
     */
    val mAdapter by lazy { QASelectContentAdapter() }

    /**
     * 初始化视图内容
     */
    override fun initViews() {
        binding.rlv.adapter = mAdapter
        // Each entry of selectContent becomes one tappable row; the click position and value are
        // ignored.
        mAdapter.submitList(commonModel.selectContent)

        //本fragment单独处理， 不放入vm
        mAdapter.onClickListener = { position, s ->
            ViewHelpers.gone(binding.rlv)
            FragmentTask(this, 0).run()
        }

        //开头动画
        binding.container.post {
            /** 头部黑洞动画 */
            //待动画完成后，呼出字幕
            //字幕播放完毕后，呼出选项
            binding.imageViewTop.apply {
                // The centre is given in dp, but the radius below is a raw 100f that is not passed
                // through dp.
                val size = AppUtils.dpToPx(100f)
                centerX = size.toInt()
                centerY = AppUtils.dpToPx(330f).toInt()
                radius = 100f//默认半径
                // Redraws with the new centre and radius before any animation reads them.
                invalidate()
            }
            // The first stage types the guide text over 1500 ms; everything else waits for its
            // play callback.
            TypewriterAnimation(TypewriterBuilder(binding.tvGuide, "夜深了...").apply {
                duration = 1500
                fontSize = 40
                lineHeight = 20
                textColor = Color.WHITE
                shadowColor = Color.BLACK
            }).play {
                // Reached only after the guide text finishes; animateHole gets the rest of the
                // chain as its completion callback.
                ViewHelpers.gone(binding.tvGuide)
                binding.imageViewTop.animateHole {
                    //第一段故事出现
                    ViewHelpers.visible(binding.tvTitle)
                    // Types the story text over 2000 ms, with a taller line height (26) than the
                    // guide (20), and fades the option list in over 2000 ms when done.
                    TypewriterBuilder(binding.tvTitle, commonModel.content).apply {
                        duration = 2000
                        fontSize = 40
                        lineHeight = 26
                        textColor = Color.WHITE
                        shadowColor = Color.BLACK
                    }.build()
                        .play {
                            //选项出现
                            binding.rlv.animateAlphaSilently(
                                2000L,
                                0L,
                                floatArrayOf(0f, 1f)
                            )
                        }
                }
            }
        }

    }

    companion object {
        var instance: QABeforeOneFragment? = null
    }

    /**
     * Passing false leaves attaching the view to the fragment manager; the container only supplies
     * layout params.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qa_before_one, container, false)
    }


}
