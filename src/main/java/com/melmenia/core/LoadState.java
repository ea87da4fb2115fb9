/*
 * The stages of a request that screens show: loading, then success or failure.
 */
package com.melmenia.core;

public enum LoadState {
    LOADING,
    SUCCESS,
    FAILED
}
