/*
 * Holds one lesson with its real and 2D video paths, durations and repeat counts. currVideoType
 * picks the active variant, and its setter falls back to REAL whenever the lesson lacks a 2D path.
 * The '#'-separated explain and mainpoints texts are split into lists on demand.
 */
package com.melmenia.beloved.page.main.model

import java.io.Serializable

class LessonModel : Serializable {
    var id = 0
    var packageId = 0
    var title: String? = ""
    var cover: String? = ""
    var path2d: String? = ""
    var pathReal: String? = ""
    var duration = 0 //视频时长
    var duration2D = 0 // 2D视频时长
    var musicZip: List<String>? = null
    var ssName: String? = null
    var repeat = 0 //重复次数
    var repeat2D = 0 //重复次数
    var member = 0 //是否为会员课，不为0即是
    var mainpoints: String? = ""
    var explain: String? = ""
    var drawPoints: String? = ""//动作提示
    var drawPointsType = 0
    var sort = 0

    /**
     * Only the exact value _2D is kept, and only when path2d is non-empty; anything else,
     * including an unknown string, is stored as REAL.
     */
    var currVideoType = REAL // 当前的视频选择
        set(value) {
            //判断该课是否有2D课程
            field = if (value == _2D && has2D()) {
                _2D
            } else {
                REAL
            }
        }

    /**
     * Follows the value actually stored by the setter, so it reads repeat2D only when the lesson
     * really has a 2D path.
     */
    val realRepeat : Int
    get() = if (currVideoType == _2D) repeat2D else repeat

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LessonModel) {
            return false
        }

        // Two lessons are equal whenever their ids match, whatever their other fields hold.
        return (other as LessonModel).id == id
    }

    override fun hashCode(): Int {
        return id
    }

    /**
     * Explain转为数组
     */
    fun getExplainArray(): List<String>? {
        var array: ArrayList<String>? = null
        try {
            // For example "a#b" gives [a, b], text without '#' gives a one-element list, and a
            // null explain returns null.
            array = explain?.split("#")?.let { ArrayList(it) }
        } catch (e: Exception) {
            array = ArrayList()
            array!!.add(explain?:"")
        }
        return array
    }

    fun getMainPointsArray(): List<String>? {
        var array: ArrayList<String>? = null
        try {
            array = mainpoints?.split("#")?.let { ArrayList(it) }
        } catch (e: Exception) {
            array = ArrayList()
            array!!.add(mainpoints?:"")
        }

        return array
    }

    /**
     * 获取本课程的总时长
     */
    fun getTotalDuration(): Int {
        // Always uses the real video's duration and repeat, even when currVideoType is 2D; e.g. 30
        // and 3 give 90.
        return duration * repeat
    }

    /**
     * 判断该课程是否有2D
     */
    fun has2D(): Boolean {
        return !path2d.isNullOrEmpty()
    }

    /**
     * 绘画提示
     */
    fun hasGuide(): Boolean {
        return !drawPoints.isNullOrEmpty()
    }

    /**
     * 是否为VIP课程
     */
    fun isVipLesson(): Boolean {
        return member != 0
    }


    companion object {
        //视频类型-REAL
        const val REAL = "REAL"
        //视频类型-2D
        const val _2D = "2D"
    }

    /**
     * Goes through the setter, so switching to 2D on a lesson without a 2D path leaves it on REAL.
     */
    fun toggetVideoType()  {
        currVideoType = if (currVideoType == REAL)  _2D else  REAL
    }
}
