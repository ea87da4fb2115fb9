/*
 * Chat input panel with a mood picker, a chat history view and a remaining-dialogue counter.
 * Sending checks the text and the count against DialogConfig.dialogListLimit, appends the user
 * message plus a "..." entry to chatView, increments the count and then notifies
 * onSendClickListener. setKeyHeightChanged moves either the whole view or only the input
 * background by the keyboard height. It chooses from mISUp and chatSize (set by setList) and
 * records the choice in preKeyboardStatu, so that closing the keyboard undoes the same
 * translation. The init block builds the binding and installs the click, touch, text and keyboard
 * listeners.
 */
package com.melmenia.beloved.page.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.melmenia.core.utils.ext.ViewHelpers
import com.github.ixretro.skbglobal.SoftKeyboardGlobal
import com.melmenia.beloved.config.DialogConfig
import com.melmenia.beloved.databinding.ViewMoodSelectViewBinding
import com.melmenia.beloved.page.chat.model.ChatInfo
import com.melmenia.beloved.page.sky.adapter.FirstItemSpacingDecoration
import com.melmenia.beloved.page.sky.adapter.SelectMoodAdapter
import com.melmenia.beloved.page.sky.model.MoodModel
import com.melmenia.beloved.page.sky.model.MoodSelectModelE
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter
import com.blankj.utilcode.util.ScreenUtils
import app.compat.ToastUtils
import com.blankj.utilcode.util.SizeUtils

class MoodSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewMoodSelectViewBinding by lazy {
        ViewMoodSelectViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var onSendClickListener: ((mood: String) -> Unit)? = null
    var onMoodSelectedListener: ((moodModel: MoodModel) -> Unit)? = null
    var onChatTimeEndListener: (() -> Unit)? = null
    var onAnimEndListener: ((Boolean) -> Unit)? = null
    /**
     * Set by setList to the list size minus one; setKeyHeightChanged compares it with 3.
     */
    var chatSize = 0
    @JvmField var isInitialized = false
    @JvmField var keyboardOffset = 0f
    /**
     * Whether the chat panel is open; MoodSelectTouchListener flips it. Read by setKeyHeightChanged:
     * while false, any keyboard rise moves the whole view.
     */
    @JvmField var mISUp = false
    @JvmField var lastOffset = 0
    private val keyboardCallback = FrameHolder(this, 1)

    //记录对话次数
    private var dialogueCount = 0
    // 当前偏移的来源：0 为初始，translationView 为输入框背景，translationLayout 为整个视图
    val translationInit = 0
    val translationView = 1
    val translationLayout = 2
    /**
     * Holds the translation source applied by the last keyboard rise, as one of the three values
     * above. setKeyHeightChanged reads it on close to decide what to move back, and resets it only
     * after the translationView case.
     */
    var preKeyboardStatu = 0


    /**
     *表情列表,
     */
    val getMoodList = MoodSelectModelE.moodSelectList
    /**
     * Multiplying before dividing keeps integer precision, e.g. a 2400-pixel screen gives 2400 * 3
     * / 4 = 1800.
     */
    @JvmField val panelHeight = ScreenUtils.getScreenHeight() * 3 / 4
    @JvmField val panelMaxHeight = ScreenUtils.getScreenHeight() * 3 / 4


    init {
        //表情列表适配器
        val adapter = SelectMoodAdapter()

        //发送按钮点击事件
        binding.ivSend.clickWithEffect {
            // This is true for both null and empty text, since null != false also holds, so
            // nothing is sent or counted.
            if (binding.etContent.text?.isEmpty() != false) {
                ToastUtils.show("还没有输入内容哟～")
                return@clickWithEffect
            }
            // With a limit of 10 and 10 sends already done, this branch fires and the counter
            // shows zero instead of sending.
            if (DialogConfig.dialogListLimit <= dialogueCount) {
                onChatTimeEndListener?.invoke()
                binding.tvThTime.text = "对话次数：0/次"
                return@clickWithEffect
            }
            ThinkingDataReporter.track("篝火场景_muki的聆听_文本框")
            ThinkingDataReporter.track("篝火场景_muki的聆听_发送")
            // Both the chat append and the listener read etContent, so they must run before the
            // field is cleared below.
            appendChatMessages()
            incrementDialogueCount()
            onSendClickListener?.invoke(binding.etContent.text.toString())
            KeyboardUtils.hideSoftInput(this@MoodSelectView)
            binding.etContent.setText("")
        }


        //上滑选择表情按钮尺寸
        ViewHelpers.expandTouchArea(binding.ivUp, SizeUtils.dp2px(50f), SizeUtils.dp2px(50f))
        //上滑选择表情按钮touch Monitor
        binding.ivUp.setOnTouchListener(MoodSelectTouchListener(binding, this))
        // 文本框输入监听
        binding.etContent.addTextChangedListener(InputLengthWatcher())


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

    // 增加对话次数
    fun incrementDialogueCount() {
        // With a limit of 10 and dialogueCount rising to 3, the label reads 对话次数：7/次.
        dialogueCount++
        binding.tvThTime.text = "对话次数：${(DialogConfig.dialogListLimit - dialogueCount)}/次"
    }

    //追加聊天记录，发送中
    private fun appendChatMessages() {
        // Adds the typed text with role 1, then a "..." entry with role 2 as the sending
        // indicator.
        this@MoodSelectView.binding.chatView.addChatInfo(
            ChatInfo().apply {
                content = this@MoodSelectView.binding.etContent.text.toString()
                role = 1
            }
        )
        this@MoodSelectView.binding.chatView.addChatInfo(
            ChatInfo().apply {
                content = "..."
                role = 2
            }
        )

    }

    /**
     * 设置对话次数
     */
    fun setDialogueCount(count: Int) {
        // Replaces the count outright and refreshes the label with the same limit-minus-count
        // formula.
        dialogueCount = count
        binding.tvThTime.text = "对话次数：${(DialogConfig.dialogListLimit - dialogueCount)}/次"
    }


    // 键盘弹出时动态改变view的Y轴位置，使内容紧跟键盘
    fun setKeyHeightChanged(height: Int) {
        // Example: a keyboard of 800 px with mISUp true and chatSize 2 moves only clInputBg to
        // -800 and records translationView. A later call with 0 animates it back to 0 and resets
        // the status. If the rise moved the whole view instead, the close path animates the whole
        // view back.
        if (height <= 0) {//说明没有键盘被弹出来
            //说明上一次的键盘是正常偏移了，直接取消偏移
            if (preKeyboardStatu == translationView) {
                //让文本输入框背景跟随EditText视图移动
                binding.clInputBg?.let {
                    it.animate().translationY(-height.toFloat()).setDuration(200).setInterpolator(
                        AccelerateDecelerateInterpolator()
                    ).start()
                }
                preKeyboardStatu = 0
            } else {
                //让整个视图跟随移动
                animate().translationY(-height.toFloat()).setDuration(200).setInterpolator(
                    AccelerateDecelerateInterpolator()
                ).start()
            }

        } else {//有键盘弹出
            if (!mISUp) {
                this.animate().translationY(-height.toFloat()).setDuration(200).setInterpolator(
                    AccelerateDecelerateInterpolator()
                ).start()
                preKeyboardStatu = translationLayout

            } else {
                //内容过多，可以挤压键盘高度
                if (chatSize > 3) {
                    this.animate().translationY(-height.toFloat()).setDuration(200).setInterpolator(
                        AccelerateDecelerateInterpolator()
                    ).start()
                    preKeyboardStatu = translationLayout
                } else {//内容不多，输入框紧跟键盘即可
                    //让文本输入框背景跟随EditText视图移动
                    binding.clInputBg?.let {
                        it.animate().translationY(-height.toFloat()).setDuration(200).setInterpolator(
                            AccelerateDecelerateInterpolator()
                        ).start()
                    }
                    // The status is recorded even when clInputBg is null and nothing moved.
                    preKeyboardStatu = translationView
                }
            }
        }
    }

    fun setIsSend(isCanSend: Boolean) {
        binding.etContent.apply {
            isEnabled = isCanSend
            isFocusable = isCanSend
            isFocusableInTouchMode = isCanSend
            isClickable = isCanSend
            if (isCanSend) {
                // The call is posted, so focus is requested on a later main-thread turn, after the
                // flags above are in place.
                post(::requestFocus)
            }
        }
    }

    fun setList(ChatInfoList: MutableList<ChatInfo>) {
        // Empty lists are ignored, leaving chatSize and chatView as they were. Five entries give
        // chatSize 4, which is enough for the whole view to move with the keyboard when mISUp is
        // true.
        ChatInfoList.takeUnless { it.isEmpty() }?.takeIf { it.size > 0 }?.let {
            this.chatSize = ChatInfoList.size - 1
            binding.chatView.submitChatList(ChatInfoList)
        }
    }

    fun setSelectMood(item: Int) {
        // Nothing changes when findByType finds no match or the image is null.
        MoodSelectModelE.findByType(item)?.image?.let {
            binding.ivSelectMood.setImageResource(it)
        }
    }

    fun hideKeyboard() {
        // Calling with height 0 first returns whichever view the last keyboard rise moved.
        this.setKeyHeightChanged(INITIAL_STATE)
        KeyboardUtils.hideSoftInput(this@MoodSelectView.binding.etContent)
    }

    fun showMoodPanel() {
        ViewHelpers.visible(binding.llSendContent)
        ViewHelpers.visible(binding.ivUp)
        ViewHelpers.gone(binding.rlv)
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
        const val INITIAL_STATE = 0        // 初始化的起始位置
    }

}
