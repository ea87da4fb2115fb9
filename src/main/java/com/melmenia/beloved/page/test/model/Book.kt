/*
 * Wraps an ordered page list, exposing its first page as cover and its size as pageCount.
 */
package com.melmenia.beloved.page.test.model

class Book(val pages: List<Page>) {
    data class Page(
        val imageRes: Int,
        val text: String?
    )
    /**
     * Throws NoSuchElementException when pages is empty.
     */
    val cover get() = pages.first()
    val pageCount get() = pages.size
}
