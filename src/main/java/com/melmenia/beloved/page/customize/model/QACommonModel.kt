/*
 * Holds one question page: its text, page number, last-page flag and answer options, all
 * defaulting to empty or zero.
 */
package com.melmenia.beloved.page.customize.model

data class QACommonModel(
    var title:String = "",
    var content:String = "",
    var page:Int = 0,
    var isLast:Boolean = false,
    var selectContent:List<selectContentModel> = ArrayList()
)
