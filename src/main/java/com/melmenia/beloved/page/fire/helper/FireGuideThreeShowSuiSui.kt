/*
 * Last callback in the third guide's typed chain: it switches the activity into no-conscious mode
 * and loads the SuiSui selector with a fixed list of nine sample models whose types run from -1 to
 * 4.
 */
package com.melmenia.beloved.page.fire.helper

import com.melmenia.core.utils.ext.ViewHelpers
import com.melmenia.beloved.page.fire.activity.FireActivity
import com.melmenia.beloved.page.sky.model.SuiSuiModel

class FireGuideThreeShowSuiSui(private val context: FireActivity) : () -> Unit {
    override fun invoke() {
        // The flag is set before any data is loaded, so it is already true when setSuiSuiData runs
        // below.
        context.isNoConsciousMode = true

        // 准备虚拟 SuiSui 数据
        val suiSuiList = arrayListOf(
            SuiSuiModel(mood = -1, value = "悲伤", content = "我其实不想让任何人靠近，连你也一样。"),
            SuiSuiModel(mood = 0, value = "愤怒", content = "你别靠太近，我已经够烦了。", isRightVisibility = true),
            SuiSuiModel(mood = 1, value = "孤独", content = "我其实挺想有人抱一下，但又有点怕"),
            SuiSuiModel(mood = 2, value = "平淡", content = "啊哈，好像也没差吧，你在哪我都行。", isRightVisibility = true),
            SuiSuiModel(mood = 1, value = "孤独", content = "我其实挺想有人抱一下，但又有点怕", isRightVisibility = true, isEmpty = true),
            SuiSuiModel(mood = 1, value = "孤独", content = "我其实挺想有人抱一下，但又有点怕", isRightVisibility = true, isEmpty = true),
            SuiSuiModel(mood = 1, value = "孤独", content = "我其实挺想有人抱一下，但又有点怕", isRightVisibility = true, isEmpty = true),
            SuiSuiModel(mood = 3, value = "满足", content = "哈哈，那就撞一下吧，我今天状态还不错～", isRightVisibility = true),
            SuiSuiModel(
                mood = 4,
                value = "超快乐",
                content = "快撞我吧，我今天高兴到想跟整片森林抱个遍！",
                isRightVisibility = false
            )
        )
        // c_2.P is applied to the selector view before setSuiSuiData gives it the list.
        ViewHelpers.visible(context.binding.suiSuiSelectView)
        context.binding.suiSuiSelectView.suiSuiData = suiSuiList

    }

}
