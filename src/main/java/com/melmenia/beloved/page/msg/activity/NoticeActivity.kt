/*
 * Shows one notice. On start it may mark the notice read, then it requests the notice detail and
 * renders the HTML content that NoticeViewModel publishes through noticeDetail. Intent extras are
 * read lazily, and the integer ones default to 0 when absent.
 */
package com.melmenia.beloved.page.msg.activity

import android.text.Html
import androidx.activity.viewModels
import com.melmenia.beloved.databinding.ActivityNoticeBinding
import com.melmenia.beloved.page.msg.vm.NoticeViewModel
import com.melmenia.core.BaseActivity
import com.melmenia.core.utils.ext.clickWithEffect
import viewbinding.ViewBindingDelegate

/**
 * @desc ：通知详情
 */
class NoticeActivity : BaseActivity() {
    private val binding by ViewBindingDelegate(ActivityNoticeBinding::class.java)
    private val viewModel by viewModels<NoticeViewModel>()


    private val mType: String? by lazy { intent.getStringExtra("type") }
    private val mId: Int by lazy { intent.getIntExtra("id", 0) }
    //noticeId
    private val mNoticeId: Int by lazy { intent.getIntExtra("notice_id", 0) }
    //用户通知id
    private val mUserNoticeId: Int by lazy { intent.getIntExtra("user_Notice_Id", 0) }
    private val mStatus: Int by lazy { intent.getIntExtra("status", 0) }
    //消息id
    private val mMessageId: Int by lazy { intent.getIntExtra("message_id", 0) }

    override fun initView() {
        // Skipped when status is 2. Any other status, including the default 0, triggers the read
        // call.
        if (mStatus != 2) {
            viewModel.getNoticeRead(mNoticeId, mUserNoticeId, mStatus)
        }
        viewModel.getNoticeDetail(mNoticeId)
        binding.tvContent.clickWithEffect { }
    }

    override fun observe() {
        super.observe()
        viewModel.noticeDetail.observe(this@NoticeActivity) {
            // Literal <br/> tags are rendered as line breaks by the parser, and a null detail or
            // null content shows empty text.
            binding.tvContent.text = Html.fromHtml(it?.content ?: "")
        }
    }

}
