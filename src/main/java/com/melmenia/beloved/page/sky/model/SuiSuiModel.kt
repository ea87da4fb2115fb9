/*
 * Holds one list entry: its mood, text value, optional content and display flags.
 */
package com.melmenia.beloved.page.sky.model

class SuiSuiModel(val mood:Int,val value:String,var content: String?=null,var isRightVisibility:Boolean=false,var isEmpty:Boolean=false)
