/*
 * Pairs a drawable resource id with a page number that defaults to zero.
 */
package com.melmenia.beloved.page.test.model

data class BookPage(
    val imageResId: Int,
    val pageNumber: Int=0,
)
