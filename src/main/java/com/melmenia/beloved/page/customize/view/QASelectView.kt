/*
 * Shows one question with selectable answers, plays a title and question animation, and then
 * reveals the answer list and accepts taps. A tap highlights the chosen row and replaces the
 * cached item for the current page. It then records the answer through QASelectModelManager, and
 * on the last question it submits every collected answer through the view model. Once the view is
 * attached, the view model's load state drives a processing dialog and its result is forwarded to
 * the callback. isReady and isSubmitting together decide when a tap is accepted.
 */
package com.melmenia.beloved.page.customize.view

import com.blankj.utilcode.util.GsonUtils
import adapter.ContentAdapter
import analytics.AnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import animation.QASelectModelManager
import com.melmenia.core.utils.ext.ViewHelpers
import com.lxj.xpopup.enums.PopupStatus
import com.melmenia.beloved.config.AppKeys
import com.melmenia.beloved.databinding.LayoutQaSelectBinding
import com.melmenia.beloved.page.customize.model.QACommonModel
import com.melmenia.beloved.page.customize.model.QADataUtils
import com.melmenia.beloved.page.customize.model.QASelectModel
import com.melmenia.beloved.page.customize.vm.QaSelectViewModel
import com.melmenia.beloved.utils.TypewriterBuilder
import com.melmenia.beloved.utils.animateAlphaNoDelay
import com.melmenia.beloved.utils.animateAlphaWithDelay
import com.melmenia.core.LoadState
import com.melmenia.core.widget.ProcessingDialog
import com.melmenia.report.thinkingdata.ThinkingDataReporter

/**
 * The third constructor argument is passed to FrameLayout as its default style attribute.
 */
class QASelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultValue : Int = 0
) :
    FrameLayout(context, attrs, defaultValue) {
    /**
     * The listener gets onCleared just before the list appears, onItemClicked 500 ms after an
     * accepted tap, and onLoaded with each submission result.
     */
    var onCQASelectViewListener: QASelectCallback? = null
    private val qaViewVM: QaSelectViewModel by lazy {
        QaSelectViewModel()
    }

    /**
     * This is set false at the start of showQAData and becomes true only after the list's fade-in
     * animation completes.
     */
    private var isReady = false // 控制是否可以点击
    /**
     * A tap sets this true, and only the result observer in onAttachedToWindow sets it back to
     * false.
     */
    private var isSubmitting = false // 提交中，防止重复点击


    /**
     * The binding is inflated without a parent, and init adds its root as this view's child.
     */
    private val mBinding: LayoutQaSelectBinding by lazy {
        LayoutQaSelectBinding.inflate(LayoutInflater.from(context))
    }

    private val processingDialog by lazy {
        ProcessingDialog(context)
    }

    // The lifecycle owner the view model observers are currently registered with.
    private var observedOwner: LifecycleOwner? = null

    init {
        addView(mBinding.root)
    }

    fun setIsMask(isMask: Boolean) {
    }

    /**
     * This holds QADataUtils.getQAFourData() until showQAData replaces it, and submitSelection
     * indexes into its selectContent.
     */
    private var currentData: QACommonModel = QADataUtils.getQAFourData()
    private val mAdapter: ContentAdapter by lazy {
        ContentAdapter()
    }

    /**
     * 处理提交逻辑
     */
    fun submitSelection(position: Int) {
        // The position must lie within selectContent, or the list lookup throws.
        val selected = currentData.selectContent[position]
        ThinkingDataReporter.track("场景${selected.from}_${selected.content}")
        val model = QASelectModel().apply {
            chapter = 1
            scene = currentData.page
            question = currentData.content
            answer = selected.content
            score = selected.score
            isLast = currentData.isLast
        }
        QASelectModelManager.saveModel(model)
        // Earlier questions only accumulate in QASelectModelManager, and the whole set is sent
        // once, when the current question reports isLast.
        if (currentData.isLast) {
            val data = QASelectModelManager.modelList
            // A null list is replaced with an empty one, so the view model never receives a
            // missing list.
            if (data.list == null) {
                data.list = ArrayList()
            }
            Log.e("qa数据添加22", GsonUtils.toJson(data))
            qaViewVM.qaSelect(data)
        }
    }

    private fun showProcessingDialog() {
        // Checking the status first means repeated LOADING emissions do not show the dialog again
        // while it is open.
        if (processingDialog.popupStatus == PopupStatus.Dismiss) {
            processingDialog.apply {
                dismissOnTouchOutside = false
                show()
            }
        }
    }

    fun dismissProcessingDialog() {
        processingDialog.dismiss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observers are registered only if a lifecycle owner is found in the view tree;
        // without one, neither the dialog nor onLoaded is ever triggered.
        // Observers are registered once per owner, so attaching again does not add more.
        ViewTreeLifecycleOwner.get(this)?.takeIf { it != observedOwner }?.apply {
            observedOwner?.let { qaViewVM.loadState.removeObservers(it); qaViewVM.result.removeObservers(it) }
            observedOwner = this
            qaViewVM.loadState.observe(this) {
                when (it.status) {
                    LoadState.FAILED -> dismissProcessingDialog()
                    LoadState.LOADING -> showProcessingDialog()
                    LoadState.SUCCESS -> dismissProcessingDialog()
                    else -> {}
                }
            }
            qaViewVM.result.observe(this) {

                Log.e("QA流程22", GsonUtils.toJson(it))
                onCQASelectViewListener?.onLoaded(it)
                // Clearing this flag after a result lets the list accept taps again.
                isSubmitting = false
            }
        }
    }

    fun showQAData(
        data: QACommonModel,
        isMask: Boolean,
    ) {
        ViewHelpers.gone(mBinding.rlv)
        // Taps are blocked from here until the animation chain below finishes.
        isReady = false
        // 定义通用动画流程，避免重复
        fun startAnimation(adapter: ContentAdapter, inputData: QACommonModel) {
            currentData = inputData
            mBinding.rlv.adapter = adapter
            adapter.submitList(currentData.selectContent)

            // Each step starts in the completion of the previous one: textView2 fades in for 1 s,
            // the title types for 2 s and fades out for 2 s, the content types for 2 s, and the
            // list fades in for 2 s. That is about 9 s before isReady turns true.
            mBinding.textView2.animateAlphaNoDelay(1000, 0f, 1f) {
                TypewriterBuilder(mBinding.tvTitle, currentData.title)
                    .apply { duration = 2000; lineHeight = 20 }.build().play {
                        mBinding.tvTitle.animateAlphaNoDelay(2000, 1f, 0f) {
                            TypewriterBuilder(mBinding.tvContent2, currentData.content)
                                .apply { duration = 2000; lineHeight = 24 }.build().play {
                                    onCQASelectViewListener?.onCleared()
                                    mBinding.rlv.visibility = View.VISIBLE
                                    mBinding.rlv.animateAlphaWithDelay(2000, 0, 0f, 1f) {
                                        isReady = true
                                    }
                                }
                        }
                    }
            }
        }

        // The two branches differ only in the second argument to onItemClicked (0 when isMask is
        // true, 1 otherwise) and in an extra log line.
        if (isMask) {
            startAnimation(
                mAdapter.apply {
                    clickListener = { _, _, position ->
                        if (isReady && !isSubmitting) {
                            AnalyticsTracker.trackClick()
                            isSubmitting = true
                            mAdapter.selectedPosition = position
                            mAdapter.notifyDataSetChanged()

                            AppKeys.cachedItems.apply {
                                // Removing entries whose from equals the current page before
                                // adding keeps only the latest choice for that page; reselecting
                                // on the same page replaces the earlier item.
                                removeIf { it.from == currentData.page }
                                val item = mAdapter.items.getOrNull(mAdapter.selectedPosition)
                                if (item != null) {
                                    add(item)
                                }
                            }
                            // The answer is saved synchronously before the delayed callback, so
                            // the listener sees it already recorded.
                            submitSelection(position) // 提交数据
                            // 延迟 500ms 后回调
                            mBinding.rlv.postDelayed({
                                onCQASelectViewListener?.onPageSelected(position)
                            }, 500)
                        }
                    }
                }, data
            )
        } else {
            startAnimation(
                mAdapter.apply {
                    clickListener = { _, _, position ->
                        if (isReady && !isSubmitting) {
                            AnalyticsTracker.trackClick()
                            isSubmitting = true
                            mAdapter.selectedPosition = position
                            mAdapter.notifyDataSetChanged()

                            AppKeys.cachedItems.apply {
                                removeIf { it.from == currentData.page }
                                val item = mAdapter.items.getOrNull(mAdapter.selectedPosition)
                                if (item != null) {
                                    add(item)
                                }
                            }
                            Log.e("fsdfsdfsdfsfsfs", "11111---" + mAdapter.items.getOrNull(mAdapter.selectedPosition).toString())
                            submitSelection(position) // 提交数据
                            mBinding.rlv.postDelayed({
                                onCQASelectViewListener?.onPageSelected(position)
                            }, 500)
                        }
                    }
                }, data
            )
        }
    }
}
