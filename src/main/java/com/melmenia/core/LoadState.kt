/*
 * The state of a screen's request as view models publish it: under way, done, or failed.
 */
package com.melmenia.core

enum class LoadState {
    LOADING,
    SUCCESS,
    FAILED
}
