/*
 * A bottom tab bar that builds one equal-width item per entry in a fixed tab list and slides a
 * shared highlight view under the selected item. In init, the binding for each item is stored in
 * tabs order, and alignFocusBg is posted so the highlight is sized to an item before it is placed.
 * Taps call selectTab and then notify tabChangeListener.
 */
package com.melmenia.beloved.page.main.views.bottomtab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.LayoutMainTabItemBinding
import com.melmenia.beloved.databinding.LayoutMainTabBinding
import com.melmenia.core.utils.ext.clickWithEffect

class BottomTabSwitchView constructor(context: Context,attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    //当前选中的tab下标
    var selectedIndex = DEFAULT_INDEX

    /**
     * Out-of-range indexes are ignored. Re-selecting the current tab does nothing unless force is
     * true, which alignFocusBg uses after resizing the highlight.
     */
    fun selectTab(index: Int,force:Boolean) {
        if (index < 0 || index >= tabs.size) return
        if (selectedIndex == index && !force) return
        selectedIndex = index
        // The offset is the highlight width times the index: a 360 px highlight at index 2 slides
        // to 720 px over 300 ms.
        bindingLazy.value.viewFocusBg.animate().translationX((bindingLazy.value.viewFocusBg.width*selectedIndex).toFloat()).setDuration(300).start()
        // Every item is first reset to its normal icon, so afterwards only the selected item has
        // its focus icon and a visible name.
        tabs.forEachIndexed { index, bottomTabItem ->
            itemBindings[index].run {
                ivIcon.setImageResource(bottomTabItem.normalIcon)
                ViewHelpers.gone(tvName)
            }
        }

        itemBindings[selectedIndex].run {
            ivIcon.setImageResource(tabs[selectedIndex].focusIcon)
            tvName.visibility = View.VISIBLE
        }
    }

    //底部菜单栏选中后,点击事件的回调
    var tabChangeListener: ((Int) -> Unit)? = null

    private val tabs by lazy {
        listOf(BottomTabItem().apply {
            name = "首页"
            focusIcon = R.drawable.ic_launcher_foreground
            normalIcon = R.drawable.ic_launcher_foreground
            tab="home"
        }, BottomTabItem().apply {
            name = "检测"
            focusIcon = R.drawable.ic_launcher_foreground
            normalIcon = R.drawable.ic_launcher_foreground
            tab="detect"
        }, BottomTabItem().apply {
            name = "报告"
            focusIcon = R.drawable.ic_launcher_foreground
            normalIcon = R.drawable.ic_launcher_foreground
            tab="mine"
        })
    }

    /**
     * The bar is inflated against this view but not attached, so its XML layout params are kept
     * until init adds it.
     */
    private val view by lazy {
        return@lazy LayoutInflater.from(context)
            .inflate(R.layout.layout_main_tab, this, false)
    }
    private val itemBindings = ArrayList<LayoutMainTabItemBinding>()
    private val bindingLazy = lazy { LayoutMainTabBinding.bind(view) }

    /**
     * The item width is read here, so this only works once layout has run, which is why init posts
     * the call.
     */
    private fun alignFocusBg(itemBinding: LayoutMainTabItemBinding) {
        val itemView = itemBinding.root
        bindingLazy.value.viewFocusBg.run {
            val width = itemView.width
            (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).run {
                if(width!=Int.MAX_VALUE){
                    this.width = width
                }
                layoutParams = this
            }
        }

        // This forces a reselect so the translation is worked out again with the new width, even
        // though selectedIndex has not changed.
        selectTab(selectedIndex,true)
    }

    init {
        addView(view)
        bindingLazy.value.llItem.removeAllViews()
        itemBindings.clear()
        for (i in 0 until tabs.size) {
            val item = tabs[i]
            LayoutMainTabItemBinding.inflate(LayoutInflater.from(context)).run {
                ivIcon.setImageResource(item.normalIcon)
                tvName.text = item.name
                // A width of zero with weight 1 splits the row equally among the tabs.
                LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT).run {
                    gravity = Gravity.CENTER
                    weight = 1.0f
                    root.layoutParams = this
                }
                // The selection is updated before the listener runs, so the listener sees
                // selectedIndex already set to i.
                root.clickWithEffect {
                    selectTab(i,false)
                    tabChangeListener?.invoke(i)
                }
                bindingLazy.value.llItem.addView(root)
                itemBindings.add(this)
            }
        }

        //刷新
        val selectedItemBinding = itemBindings[selectedIndex]
        // The call is posted instead of made directly so it runs after construction, when item
        // widths can be nonzero.
        post {
            alignFocusBg(selectedItemBinding)
        }
    }

    /**
     * 设置选中item后,onClick的回调
     */
    fun setOnTabChangeListener(b: ((Int) -> Unit)?) {
        this.tabChangeListener = b
    }
}
