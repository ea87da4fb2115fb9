/*
 * Enumerates the sky scene's drawables, each entry with order 0 and one resource serving as both
 * its black and color image; its companion object declares no members.
 */
package com.melmenia.beloved.page.main.model

import com.melmenia.beloved.R

enum class SkyImageE(val order: Int, val imageBlack: Int, val imageColor: Int) {
    SKY_BG(0, R.drawable.sky_bg, R.drawable.sky_bg),
    SKY_CAO_ONE(0, R.drawable.sky_cao_one, R.drawable.sky_cao_one),
    SKY_CAO_TWO(0, R.drawable.sky_cao_two, R.drawable.sky_cao_two),
    SKY_IP(0, R.drawable.sky_ip, R.drawable.sky_ip),
    SKY_JING_LING(0, R.drawable.sky_jing_ling, R.drawable.sky_jing_ling),
    SKY_YUE_LIANG_GUANG_DIAN(0, R.drawable.sky_yueliang_guangdian, R.drawable.sky_yueliang_guangdian);

    companion object
}
