/*
 * Holds a serializable lesson package with display texts, tag lists and its lessons. problemDict
 * keeps raw fastjson objects, and problemDict_2 rebuilds the list of their "v" strings on every
 * read. Packages compare equal by id alone.
 */
package com.melmenia.beloved.page.main.model

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.io.Serializable

class LessonPackage : Serializable {
    var id = 0
    var cover: String? = null
    var title: String? = null
    var coverTwo: String? = null
    var parts: List<String>? = null
    var description: String? = null
    var effects: List<String>? = null
    var explain: String? = ""
    var actionPoints: String? = null //动作要点
    var sort = 0 //排序
    var date: String? = null
    var duration = 0
    var ssName: String? = null
    var recommendType = 0
    var problems: List<String>? = null
    var problemDict: JSONArray? = null
    var language: String? = null
    var effectDescription: String? = "" // 效果描述
    // problemDict中各项的"v"值
    val problemDict_2: List<String>?
        get() {
            // Returns null for a null or empty array; otherwise one string per element, in order,
            // and any element that is not a JSONObject makes the cast throw.
            if (problemDict != null && !problemDict!!.isEmpty()) {
                val list: MutableList<String> = ArrayList()
                for (v in problemDict!!) {
                    list.add((v as JSONObject).getString("v"))
                }
                return list
            }
            return null
        }

    var lessons: List<LessonModel>? = null

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LessonPackage) {
            return false
        }
        return (other as LessonPackage).id == id
    }

    override fun hashCode(): Int {
        return id
    }
}
