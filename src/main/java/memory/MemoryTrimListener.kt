/*
 * Told the level when memory is trimmed (QASelectListener implements it as setAudio).
 */
package memory

interface MemoryTrimListener {
    fun setAudio(level: Int)
}
