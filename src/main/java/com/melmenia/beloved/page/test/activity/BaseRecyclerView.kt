/*
 * Shows a test list in which a content adapter is wrapped by ConcatAdapterHolder, whose combined
 * adapter drives a vertical RecyclerView, and a header adapter is then inserted ahead of the
 * content. initView must assign helper before calling addHeader, because addHeader reads
 * helper.items and helper.adapter. The refresh layout gets separate BaseRecyclerViewListener
 * instances, bound to this activity, for refresh and for load-more.
 */
package com.melmenia.beloved.page.test.activity

import androidx.recyclerview.widget.LinearLayoutManager
import app.recycler.ConcatAdapterHolder
import app.recycler.ConcatConfigHolder
import app.recycler.OnItemClickCallback
import com.melmenia.beloved.databinding.ActivityBaseRecyclerViewBinding
import com.melmenia.beloved.page.test.adapter.HeaderAdapter
import com.melmenia.beloved.page.test.adapter.TestContentAdapter
import com.melmenia.beloved.page.test.model.HeaderModel
import com.melmenia.core.BaseActivity
import viewbinding.ViewBindingDelegate
import java.util.Collections

class BaseRecyclerView : BaseActivity() {
    private val binding by ViewBindingDelegate(ActivityBaseRecyclerViewBinding::class.java)

    private val mHeader by lazy { HeaderAdapter() }

    fun getBinding2() = binding

    /**
     * Assigned only in initView. Because it is lateinit, reading it before then throws.
     */
    lateinit var helper:ConcatAdapterHolder

    override fun initView() {

        val contentAdapter = TestContentAdapter().apply {
            // A three-argument lambda that does nothing, so events from the content adapter are
            // ignored.
            onItemClickCallback = OnItemClickCallback { _, _, _ -> }
        }
        val builder = ConcatConfigHolder(contentAdapter)
        helper = ConcatAdapterHolder(contentAdapter, builder.config)

        binding.rvAllCourse.layoutManager = LinearLayoutManager(this)
        binding.rvAllCourse.adapter = helper.adapter

        mHeader.item = HeaderModel().apply {
            name = "头部"
            content = "内容"
        }
        mHeader.notifyItemChanged(0)

        addHeader()

        binding.refreshLayout.setOnRefreshListener(BaseRecyclerViewListener(this))
        binding.refreshLayout.setOnLoadMoreListener(BaseRecyclerViewListener(this))

        // Reads back the first adapter added before the content; the result is unused
        Collections.unmodifiableList(helper.items)[0]
    }

    fun addHeader() {
        mHeader.onItemClickCallback = BaseRecyclerViewListener(this)
        val items = helper.items
        if (items.size < 0) {
            throw IndexOutOfBoundsException("Index must be between 0 and ${items.size}. Given:0")
        }
        // Inserting at index 0 places the header before the content. items is updated only when
        // the insert reports success, so a refused insert leaves it unchanged.
        if (helper.adapter.addAdapter(0, mHeader)) {
            items.add(0, mHeader)
        }
    }

}
