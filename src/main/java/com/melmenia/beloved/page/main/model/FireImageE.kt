/*
 * Enumerates the fire scene's drawables, each entry using one resource for both its black and
 * color image, and turns them into scene image models.
 */
package com.melmenia.beloved.page.main.model

import com.melmenia.beloved.R

enum class FireImageE(val order: Int, val imageBlack: Int, val imageColor: Int) {
    FIRE_BG(0, R.drawable.fire_blackorbit, R.drawable.fire_blackorbit),
    FIRE_GUANG_DIAN(0, R.drawable.fire_gouline_black, R.drawable.fire_gouline_black),
    FIRE_TIAN_KONG(0, R.drawable.fire_bg_sky_pic, R.drawable.fire_bg_sky_pic),
    FIRE_JING_LING(0, R.drawable.fire_jingling_black, R.drawable.fire_jingling_black);

    companion object {
        fun getImageList() : List<SceneImageModel> {
            return values().map {
                // Keeps declaration order; scene and order stay at their defaults of 0.
                SceneImageModel(it.imageBlack,  it.imageColor, "火")
            }
        }
    }
}
