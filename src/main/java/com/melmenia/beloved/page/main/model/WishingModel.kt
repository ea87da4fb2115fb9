/*
 * Holds a count beside a nullable wish list; count is stored apart from the list's size.
 */
package com.melmenia.beloved.page.main.model

data class WishingModel(
    var count: Int = 0,
    var list: List<WishingItem>? = null
)
