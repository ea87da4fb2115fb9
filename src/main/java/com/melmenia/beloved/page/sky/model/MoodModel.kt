/*
 * Holds one mood's display data: image, Lottie asset path, name, text color and type.
 */
package com.melmenia.beloved.page.sky.model

import com.melmenia.beloved.R

class MoodModel (
    var image:Int=2131755037,
    var imageLottie:String="lottie/kai_xin_lottie.json",
    var name:String = "",
    var textColor:Int = R.color.white,
    var type:Int = -1,
)
