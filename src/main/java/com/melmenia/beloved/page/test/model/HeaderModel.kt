/*
 * Header row of the test list: a name and a content text, both editable.
 */
package com.melmenia.beloved.page.test.model

class HeaderModel {
    var name: String? = null
    var content: String? = null
}
