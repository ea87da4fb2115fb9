/*
 * Scrolls hsRoom so that the centre of its first child lines up with the centre of hsRoom. Each
 * scroll waits two seconds, and one is queued from initView and another after every global layout.
 */
package com.melmenia.beloved.page.test.activity

import android.view.View
import viewbinding.ViewBindingDelegate
import com.melmenia.beloved.databinding.TestVhScroBinding
import com.melmenia.core.BaseActivity

class VHScrollView : BaseActivity() {
    val binding by ViewBindingDelegate(TestVhScroBinding::class.java)
    override fun initView() {
        binding.tvTitle.text="我是中心"
        // This listener fires on every layout pass, and each pass queues another delayed scroll.
        binding.hsRoom.viewTreeObserver.addOnGlobalLayoutListener {
            setCentre(binding.hsRoom)
        }
        setCentre(binding.hsRoom)
    }

    fun setCentre(view: View) {
        // 延迟两秒后将内容滚动到中心位置
        binding.hsRoom.postDelayed({
            val content = binding.hsRoom.getChildAt(0) ?: return@postDelayed
            // For example, content of 2000×1200 in a 1000×800 view scrolls to (500, 200).
            binding.hsRoom.scrollTo((content.width - view.width) / 2, (content.height - view.height) / 2)
        }, 2000L)

    }

}
