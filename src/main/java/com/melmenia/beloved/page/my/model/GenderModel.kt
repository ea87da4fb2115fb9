/*
 * Serializable gender entry with a check flag, plus a mapping from gender codes to display labels.
 */
package com.melmenia.beloved.page.my.model

import java.io.Serializable

class GenderModel  : Serializable{
    var gender = ""
    var check = false
    fun setGender(gender: String?): GenderModel {
        // Null becomes unknown, which getGenderName shows as the other label.
        this.gender = gender ?: "unknown"
        return this
    }

    companion object{
        fun getGenderName(gender:String):String {
            return when(gender){
                "male"-> "男"
                "female"-> "女"
                else-> "其他"
            }
        }
    }
}
