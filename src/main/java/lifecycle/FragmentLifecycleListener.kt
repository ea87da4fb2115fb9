/*
 * Told when the owner's state is cleared (QASelectListener implements it).
 */
package lifecycle

interface FragmentLifecycleListener {
    fun onCleared()
}
