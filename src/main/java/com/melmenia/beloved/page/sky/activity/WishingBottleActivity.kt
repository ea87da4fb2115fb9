/*
 * Shows a wish list in a RecyclerView inside a refresh layout that only supports loading more.
 * initData asks the view model to load, and the observer registered in observeLoginState reacts to
 * each emission. On each emission it ends the load-more state, advances the view model's page and
 * appends the returned wishes to the adapter's list. The same listener type handles both item clicks and
 * load-more.
 */
package com.melmenia.beloved.page.sky.activity

import androidx.activity.viewModels
import com.melmenia.beloved.databinding.ActivityWishingBottleBinding
import com.melmenia.beloved.page.main.model.WishingModel
import com.melmenia.beloved.page.sky.adapter.WishItemAdapter
import com.melmenia.beloved.page.sky.vm.SkyViewModel
import com.melmenia.core.BaseActivity
import viewbinding.ViewBindingDelegate

class WishingBottleActivity: BaseActivity() {

    private val binding by ViewBindingDelegate(ActivityWishingBottleBinding::class.java)
    val viewModel by viewModels<SkyViewModel>()
    private val adapter by lazy {
        WishItemAdapter()
    }

    //-------------- Lifecycle ----------------
    override fun initView() {
        binding.apply {
            rlv.adapter = adapter
            //不启用下拉刷新
            refreshLayout.setEnableRefresh(false)
            //点击事件
            adapter.onItemClickCallback = WishingBottleListener(this@WishingBottleActivity)
            //设置加载更多事件
            refreshLayout.setOnLoadMoreListener(WishingBottleListener(this@WishingBottleActivity))
        }
    }

    override fun initData() {
        viewModel.loadWishingList()
    }

    override fun observeLoginState() {
        super.observeLoginState()
        // Registered only after the base class sets up its own observers, with this activity as
        // lifecycle owner.
        viewModel.wishingList.observe(this) {
            // The page the server returned (wish/getList)
            val newData = it ?: WishingModel()

            //结束加载
            binding.refreshLayout.finishLoadMore()

            //成功获取数据 刷新page
            if(!newData.list.isNullOrEmpty()) viewModel.page++
            //不满100条 停止加载更多
            if(newData.list.isNullOrEmpty() || newData.list!!.size < 100) binding.refreshLayout.finishLoadMoreWithNoMoreData()

            // A missing list is treated as an empty one.
            val pl = newData.list.orEmpty()
            if(pl.isNotEmpty()){
                //先尝试移除空布局
                if(adapter.hasEmptyView()) adapter.notifyItemRemoved(0)
                // This is the old size, where the new rows begin: from 0 items, rows 0 to 5 are
                // inserted.
                val start = adapter.items.size
                //取可修改的数据列表，不可修改时换成可修改的副本
                val current = adapter.items
                // A list that cannot be changed is copied and assigned back, so later appends
                // reach the adapter's own list.
                val mutableItems = when (current) {
                    is ArrayList -> current
                    is MutableList -> current
                    else -> current.toMutableList().also { adapter.items = it }
                }
                if(mutableItems.addAll(pl)){
                    //通知添加完毕
                    adapter.notifyItemRangeInserted(start, pl.size)
                }
            }

            // A full refresh follows the ranged notices, so every row is rebound.
            adapter.notifyDataSetChanged()
        }
    }
}
