package flag

/** Something holding one on/off flag that a deferred task switches (helper.widget.a, kind 10). */
interface FlagTarget {
    fun setFlag(flag: Boolean)
}
