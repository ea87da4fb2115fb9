/*
 * Holds one wish entry: its content, creation time, id and reply.
 */
package com.melmenia.beloved.page.main.model

data class WishingItem(
    val content: String = "",
    val createdAt: String = "",
    val id: Int = 0,
    val reply: String = ""
)
