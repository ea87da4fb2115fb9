/*
 * Notice detail screen whose initView adds no view setup of its own.
 */
package com.melmenia.beloved.page.msg.activity

import com.melmenia.core.BaseActivity

/**
 * @desc ：消息 通知详情
 */
class MessageDetailActivity : BaseActivity() {
    override fun initView() {
    }
}
