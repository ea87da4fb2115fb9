/*
 * Bottom popup listing the user's props: onCreate asks the view model to fetch them, observes the
 * result, splits it into rows of two and submits those rows to the adapter. Tapping a prop sends
 * tracking events and opens a PropsDialog for it. Binding, view model and adapter are all created
 * lazily on first use, so binding must not be read before popupImplView is inflated.
 */
package com.melmenia.beloved.page.treehouse.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.DialogPropCabinetBinding
import com.melmenia.beloved.page.common.dialog.PropsDialog
import com.melmenia.beloved.page.treehouse.adapter.PropItemAdapter
import com.melmenia.beloved.page.treehouse.vm.TreeHouseViewModel
import com.melmenia.core.utils.ext.clickWithEffect
import com.melmenia.report.thinkingdata.ThinkingDataReporter

@SuppressLint("ViewConstructor")
class PropCabinetDialog(context: Context) : BottomPopupView(context) {

    private val bindingLazy = lazy {
        DialogPropCabinetBinding.bind(popupImplView)
    }
    private val binding by bindingLazy

    private val viewModelLazy = lazy {
        // Each dialog builds its own view model instance rather than sharing the host's.
        TreeHouseViewModel()
    }
    private val vm by viewModelLazy

    private val adapterLazy = lazy {
        // Receives a row and the index of the tapped prop within it, 0 or 1.
        PropItemAdapter {
            item,index->
            val info = item[index]
            ThinkingDataReporter.track("道具柜_道具详情点击")
            ThinkingDataReporter.trackEvent("道具柜_查看详情", null)
            val dialog =PropsDialog(
                context, info
            )
            dialog.onDismissCallback ={ }
            val popupInfo=  XPopup.Builder(dialog.context).popupInfo
            popupInfo.n = 0
            popupInfo.p = 600
            dialog.popupInfo=popupInfo
            dialog.show()
        }
    }
    private val mAdapter by adapterLazy
    override fun getImplLayoutId() = R.layout.dialog_prop_cabinet


    override fun onCreate() {
        binding.run {
            vm.fetchPropList()


            ivClose.clickWithEffect {

                ThinkingDataReporter.track("道具柜_关闭")
                dismiss()
            }

            rlv.adapter =mAdapter
            // Observed with the popup's own lifecycle.
            vm.propList.observe(this@PropCabinetDialog){
                // A null or empty result leaves the rows already shown unchanged.
                if (it.isNullOrEmpty()) return@observe
                // Each adapter row holds two props.
                mAdapter.submitList(it.chunked(2).map { row -> row.toMutableList() }.toMutableList())
            }

        }
    }
}
