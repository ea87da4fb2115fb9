/*
 * Enumerates the main scene's drawables as constants; every entry uses order 0 and the same
 * resource for both its black and color image.
 */
package com.melmenia.beloved.page.main.model

import com.melmenia.beloved.R

/**
 * Unlike the fire enum, no companion function turns these entries into SceneImageModel objects,
 * since the companion object here is empty.
 */
enum class MainImageE(val order: Int, val imageBlack: Int, val imageColor: Int) {
    /**
     * These first two entries point to drawables without the _black suffix that all later entries'
     * drawables carry.
     */
    MAIN_JIN_JING_CAO_SHU(0, R.drawable.main_jin_jing_cao_shu, R.drawable.main_jin_jing_cao_shu),
    MAIN_SHU_WU(0, R.drawable.main_shu_wu, R.drawable.main_shu_wu),


    MAIN_FA_GUANG_MO_GU_BLACK(0, R.drawable.main_fa_guang_mo_gu_black, R.drawable.main_fa_guang_mo_gu_black),
    MAIN_GUANG_LI_BLACK(0, R.drawable.main_guang_li_black, R.drawable.main_guang_li_black),
    MAIN_GUANG_SU_BLACK(0, R.drawable.main_guang_su_black, R.drawable.main_guang_su_black),
    MAIN_HEI_LIU_BLACK(0, R.drawable.main_hei_liu_black, R.drawable.main_hei_liu_black),
    MAIN_QIAN_JIN_MO_HU_SHU_YE_CAO_BLACK(0, R.drawable.main_qian_jin_mo_hu_shu_ye_cao_black, R.drawable.main_qian_jin_mo_hu_shu_ye_cao_black),


    MAIN_XIAO_JIN_LIN_BLACK(0, R.drawable.main_xiao_jin_lin_black, R.drawable.main_xiao_jin_lin_black),
    MAIN_YUAN_JING_CAO_SHU_BLACK(0, R.drawable.main_yuan_jing_cao_shu_black, R.drawable.main_yuan_jing_cao_shu_black),
    MAIN_ZHONG_JING_CAO_SHU_BLACK(0, R.drawable.main_zhong_jing_cao_shu_black, R.drawable.main_zhong_jing_cao_shu_black),
    MAIN_YUE_LIANG_BLACK(0, R.drawable.main_yue_liang_black, R.drawable.main_yue_liang_black);

    companion object
}
