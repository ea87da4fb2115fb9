/*
 * Holds one mood's display data: image, Lottie asset path, name, text color and type; a fire mood
 * row has two description lines instead (desc2 may be blank).
 */
package com.melmenia.beloved.page.sky.model

import com.melmenia.beloved.R

class MoodModel (
    var image:Int=2131755037,
    var imageLottie:String="lottie/kai_xin_lottie.json",
    var name:String = "",
    var textColor:Int = R.color.white,
    var type:Int = -1,
) {
    var desc: String = ""
    var desc2: String? = null

    constructor(desc: String, desc2: String?, image: Int) : this(image = image) {
        this.desc = desc
        this.desc2 = desc2
    }
}
