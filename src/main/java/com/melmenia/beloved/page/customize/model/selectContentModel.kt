/*
 * Describes one answer option by its text and score, with from defaulting to 1.
 */
package com.melmenia.beloved.page.customize.model

data class selectContentModel(
    var from:Int = 1,
    var content:String = "",
    var score:Int = 0
)
