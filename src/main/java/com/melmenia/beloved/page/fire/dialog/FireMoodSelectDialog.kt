/*
 * A bottom popup that lists fixed mood choices in a RecyclerView. Property initializers fill
 * getMoodList during construction, and onCreate later binds the inflated layout and builds the
 * adapter from that list. Tapping a row runs dismiss() and passes the row's image resource and true to
 * closeCall.
 */
package com.melmenia.beloved.page.fire.dialog

import android.content.Context
import androidx.core.view.isVisible
import com.lxj.xpopup.core.BottomPopupView
import com.melmenia.beloved.R
import com.melmenia.beloved.databinding.DialogFireMoodSelectBinding
import com.melmenia.beloved.page.sky.adapter.FirstItemSpacingDecoration
import com.melmenia.beloved.page.sky.model.MoodModel

class FireMoodSelectDialog protected constructor(context: Context) : BottomPopupView(context) {
    /**
     * The binding is created lazily on its first access in onCreate. It binds to popupImplView,
     * the view inflated from getImplLayoutId.
     */
    private val binding by lazy {
        DialogFireMoodSelectBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_fire_mood_select

    override fun onCreate() {
        binding.run {
            // The headerFooterAdapter call passes false and null besides the adapter. Each row is
            // drawn from one MoodModel in getMoodList.
            rlv.adapter = headerFooterAdapter(
                LRUDAdapter11(
                    R.layout.item_first_sky_desc_round_room,
                    getMoodList
                ) { i, item ->
                    tv_desc.text = item.desc
                    // The second description line is hidden when desc2 is null or blank and shown
                    // otherwise.
                    tv_desc2.isVisible = item.desc2.isNotNullOrBlank
                    tv_desc2.text = item.desc2
                    iv_mood.loadImage(item.image)
                }.apply {
                    // A tap calls dismiss() first, then invokes closeCall only if it is non-null.
                    setOnDebouncedItemClickListener { i, item ->
                        dismiss()
                        closeCall?.invoke(item.image, true)
                    }
                },
                false,
                null
            )
            this.rlv.addItemDecoration(FirstItemSpacingDecoration())
        }
    }

    /**
     * Each entry holds a title, a description that may break across lines with \n, and a raw
     * resource loaded into iv_mood.
     */
    val getMoodList: List<MoodModel> =
        listOf(
            MoodModel(
                "沉默中取暖",
                "烛火轻轻跳\n似某种热烈的沉默",
                R.raw.moodc1,
            ),
            MoodModel(
                "枯枝正在吸热",
                "像冻僵的蚕被炙\n融，慢慢舒展",
                R.raw.moodc2,
            ),
            MoodModel(
                "火苗热情的舞动",
                "烛光在跳舞",
                R.raw.colorful,
            ),
        )


    var closeCall: ((Any?, Boolean) -> Unit)? = null
}
