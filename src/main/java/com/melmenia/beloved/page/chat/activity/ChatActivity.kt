/*
 * Shows the conversation tied to one mood record passed in the launching intent under the
 * "chat_item" key. initView asks ChatListViewModel to load the chat list for that record's id,
 * then fills the header time, mood icon and scene images straight from the record.
 * observeLoginState forwards each chat list the view model publishes to the ChatView and toggles
 * the processing dialog as the load state changes.
 */
package com.melmenia.beloved.page.chat.activity

import android.view.View
import androidx.activity.viewModels
import viewbinding.ViewBindingDelegate
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.ActivityChatBinding
import com.melmenia.beloved.page.chat.vm.ChatListViewModel
import com.melmenia.beloved.page.sky.model.MoodRecordItem
import com.melmenia.beloved.page.sky.model.MoodSelectModelE
import com.melmenia.core.BaseActivity
import com.melmenia.core.LoadState
import java.text.SimpleDateFormat
import java.util.Locale

class ChatActivity : BaseActivity() {
    private val viewBindingDelegate =
        ViewBindingDelegate(ActivityChatBinding::class.java)
    private val binding: ActivityChatBinding by viewBindingDelegate
    private val viewModel: ChatListViewModel by viewModels()
    /**
     * Read once on first access; the non-null cast throws if the extra is missing or is not a
     * MoodRecordItem, so the activity must be started with it.
     */
    private val moodDelegate by lazy { intent.getSerializableExtra("chat_item") as MoodRecordItem }
    fun getMoodItem() = moodDelegate

    override fun initView() {
        viewModel.loadChatList(getMoodItem().id)
        // createdAt in "yyyy-MM-dd HH:mm:ss" form is rewritten with a Chinese weekday name and an
        // unpadded hour; a parse failure yields an empty string, while a null createdAt sets the
        // text to null.
        binding.tvTime.text = getMoodItem().createdAt?.let {
            try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val date = inputFormat.parse(it)
                val outputFormat = SimpleDateFormat("yyyy.MM.dd EEEE H:mm", Locale.CHINA)
                outputFormat.format(date)
            } catch (e: Exception) {
                ""
            }
        }
        // Falls back to main_bell when findByType finds no matching mood.
        binding.ivMood.setImageResource(
            MoodSelectModelE.findByType(getMoodItem().mood)?.image ?: R.mipmap.main_bell
        )
        // The second scene image is set visible only when the scene differs from the initial one;
        // scenes 2 and 3 have their own images and any other value uses the last one.
        if (getMoodItem().initialScene != getMoodItem().scene) {
            binding.ivCj.visibility = View.VISIBLE
            when (getMoodItem().scene) {
                2 -> binding.ivCj.setImageResource(R.mipmap.sence_wjdws)
                3 -> binding.ivCj.setImageResource(R.mipmap.sence_xxtj)
                else -> binding.ivCj.setImageResource(R.mipmap.sence_tmdpyd)
            }
        }
        when (getMoodItem().initialScene) {
            2 -> binding.ivInitCj.setImageResource(R.mipmap.sence_wjdws)
            3 -> binding.ivInitCj.setImageResource(R.mipmap.sence_xxtj)
            else -> binding.ivInitCj.setImageResource(R.mipmap.sence_tmdpyd)
        }
    }

    override fun observeLoginState() {
        super.observeLoginState()
        // Null emissions are skipped, so the view keeps the list it last received.
        viewModel.chatList.observe(this) {
            it?.let {
                binding.chatView.submitChatList(it)
            }
        }
        viewModel.loadState.observe(this) {
            when (it.status) {
                LoadState.SUCCESS, LoadState.FAILED -> {
                    dismissProcessingDialog()
                }

                LoadState.LOADING -> {
                    showProcessingDialog()
                }

                else -> {}
            }
        }
    }
}
