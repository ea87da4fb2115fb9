/*
 * Told when a cached object is evicted (QASelectListener implements it).
 */
package eviction

interface ObjectEvictionListener {
    fun onEvicted(value: Any?)
}
