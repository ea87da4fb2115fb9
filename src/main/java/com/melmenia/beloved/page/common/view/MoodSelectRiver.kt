/*
 * Shows a mood list and a text-send area inside a FrameLayout, with everything wired in init.
 * Choosing a mood in the SelectMoodAdapter sets the preview image and forwards the MoodModel to
 * onMoodSelectedListener. Tapping send hands the typed text to onSendClickListener, hides the
 * keyboard and empties the field. A KeyboardHeightCallback is also registered, and the show
 * methods pass different binding views to c_2.F and c_2.P.
 */
package com.melmenia.beloved.page.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.melmenia.core.utils.ext.ViewHelpers
import com.github.ixretro.skbglobal.SoftKeyboardGlobal
import com.melmenia.beloved.databinding.ViewMoodSelectRiverViewBinding
import com.melmenia.beloved.page.sky.adapter.FirstItemSpacingDecoration
import com.melmenia.beloved.page.sky.adapter.SelectMoodAdapter
import com.melmenia.beloved.page.sky.model.MoodModel
import com.melmenia.beloved.page.sky.model.MoodSelectModelE
import com.melmenia.core.utils.ext.clickWithEffect

class MoodSelectRiver @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent true adds the layout as this FrameLayout's child. The first
     * access, in init, triggers it, so the binding exists before any listener is wired.
     */
    private val binding: ViewMoodSelectRiverViewBinding by lazy {
        ViewMoodSelectRiverViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var onSendClickListener: ((mood: String) -> Unit)? = null
    var onMoodSelectedListener: ((moodModel: MoodModel) -> Unit)? = null

    //表情列表
    private val adapter = SelectMoodAdapter()

    private val keyboardCallback = FrameHolder(this, 0)

    /**
     *表情列表,
     */
    val getMoodList = MoodSelectModelE.moodSelectList

    init {
        //点击发送按钮
        binding.ivSend.clickWithEffect {
            // The listener reads the text before it is cleared below; swapping these steps would
            // hand it an empty string.
            onSendClickListener?.invoke(binding.etContent.text.toString())
            KeyboardUtils.hideSoftInput(this@MoodSelectRiver)
            binding.etContent.setText("")
        }

        //键盘高度变化监听
        SoftKeyboardGlobal.register(keyboardCallback)
        binding.rlv.adapter = adapter
        binding.rlv.addItemDecoration(FirstItemSpacingDecoration())
        adapter.submitList(getMoodList)
        adapter.onMoodSelected = { _, model ->
            binding.ivSelectMood.setImageResource((model as MoodModel).image)
            onMoodSelectedListener?.invoke(model)
        }


    }


    fun showSendContent() {
        // 清除选中状态
        adapter.selectedPosition = -1
        // notifyDataSetChanged rebinds every row so the reset selectedPosition reaches views that
        // are already bound.
        adapter.notifyDataSetChanged()
        ViewHelpers.gone(binding.llSendContent)
        ViewHelpers.visible(binding.rlv)
        ViewHelpers.visible(binding.clCurMood)
        binding.etContent.setText("")
    }

    fun showMoodList() {
        ViewHelpers.visible(binding.llSendContent)
        ViewHelpers.gone(binding.rlv)
    }

    fun showMoodListWithCurrent() {
        ViewHelpers.visible(binding.llSendContent)
        ViewHelpers.gone(binding.rlv)
        ViewHelpers.gone(binding.clCurMood)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SoftKeyboardGlobal.register(keyboardCallback)
    }

    override fun onDetachedFromWindow() {
        SoftKeyboardGlobal.unregister(keyboardCallback)
        super.onDetachedFromWindow()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
