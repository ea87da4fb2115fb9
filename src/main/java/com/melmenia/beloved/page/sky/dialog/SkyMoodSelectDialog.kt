/*
 * Shows a bottom popup whose view binding is built lazily by SkyMoodSelectDialogBindingProvider
 * from the popup's own view. onCreate() leaves the mood list without an adapter and adds a first-item
 * spacing decoration. moodConfirmed is the one piece of shared state: ConfirmMoodCallback sets it
 * before calling dismiss(), and onDismiss() logs it.
 */
package com.melmenia.beloved.page.sky.dialog

import android.content.Context
import android.util.Log
import com.lxj.xpopup.core.BottomPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.DialogSkyMoodSelectBinding
import com.melmenia.beloved.page.sky.adapter.FirstItemSpacingDecoration
import com.melmenia.beloved.page.sky.model.MoodModel

class SkyMoodSelectDialog(
    context: Context,
    val selectType: Int,
    val getMoodList: List<MoodModel>,
    val closeCall: (Int, MoodModel) -> Unit
) : BottomPopupView(context) {

    /**
     * Nothing is bound until the first read, so binding must not be read before popupImplView
     * holds this dialog's layout.
     */
    private val binding: DialogSkyMoodSelectBinding by lazy(SkyMoodSelectDialogBindingProvider(this))

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sky_mood_select
    }

    override fun onCreate() {
        binding.let {
            it.rlv.let { rlv ->
                rlv.adapter = null
                rlv.addItemDecoration(FirstItemSpacingDecoration())
            }
        }
    }

    override fun onDismiss() {
        Log.e("fsdfsfsd","3330---${moodConfirmed}")

    }

    /**
     * Starts false and turns true only when ConfirmMoodCallback runs, so the value onDismiss() logs shows
     * whether that path was taken.
     */
    var moodConfirmed = false


}
