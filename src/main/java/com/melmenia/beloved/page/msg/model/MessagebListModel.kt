/*
 * Plain mutable record of ids, status, type code, titles, image, content and creation time, all
 * zero or null until set; the companion holds four integer type codes.
 */
package com.melmenia.beloved.page.msg.model

class MessagebListModel {

    companion object{
        // 消息类型
        const val TYPE_PROP = 1
        const val TYPE_LETTER = 2
        const val TYPE_BOOK = 3
        const val TYPE_STORY = 4
    }
    var id = 0
    var title: String? = null
    var image: String? = null
    var subTitle: String? = null
    var status = 0
    var content: String? = null
    var noticeId = 0
    var userNoticeId = 0
    var relationId = 0
    var type = 0
    var createdAt: String? = null

}
