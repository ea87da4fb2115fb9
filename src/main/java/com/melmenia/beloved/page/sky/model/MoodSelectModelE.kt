/*
 * Lists the selectable moods, each with a large and a small image, a Lottie animation path, a
 * label, a numeric type and a text color. The companion turns the entries into MoodModel items for
 * display and looks entries up by type.
 */
package com.melmenia.beloved.page.sky.model

import com.melmenia.beloved.R

enum class MoodSelectModelE (val image:Int,val smallimage:Int,val imageLottie:String,val intro :String,val type:Int,val textColor:Int=R.color.black){
    KAI_XIN           (2131755037,2131755055,"lottie/kai_xin_lottie.json","满足",3, R.color.black),
    SHANG_XIN           (R.mipmap.shang_xin_big,R.mipmap.shang_xin,"lottie/shang_xin_lottie.json","悲伤",-1,
        R.color.purple_700),
        FEN_NU           (R.mipmap.fen_nu_big,R.mipmap.fen_nu,"lottie/fen_nu_lottie.json","愤怒",0,
        R.color.red),
    GU_DU             (R.mipmap.gu_du_big,R.mipmap.gu_du,"lottie/gu_du_lottie.json","孤独",1,
        R.color.color186C4E),
     KAI_BAI          (R.mipmap.kai_bai_big,R.mipmap.kai_bai,"lottie/kai_bai_lottie.json","平淡",2,
        R.color.color986215),
    MAN_ZU      (R.mipmap.man_zu_big,R.mipmap.man_zu,"lottie/man_zu_lottie.json","超快乐",4,
        R.color.color64409A);

    companion object {

        /**
         * Builds a new list on every read, in declaration order rather than type order, so KAI_XIN
         * (type 3) comes first. smallimage is not carried over, and intro becomes the MoodModel
         * name.
         */
        val moodSelectList:List<MoodModel>
            get() {
                return MoodSelectModelE.values().map { MoodModel(it.image,it.imageLottie,it.intro,textColor = it.textColor,type = it.type) }
            }
        /**
         * Returns the first entry whose type matches, or null if none does. Types -1 through 4 are
         * each used once, so findByType(4) gives MAN_ZU and findByType(5) gives null.
         */
        fun findByType(type: Int): MoodSelectModelE? {
            return values().find { it.type == type }
        }
    }
}
