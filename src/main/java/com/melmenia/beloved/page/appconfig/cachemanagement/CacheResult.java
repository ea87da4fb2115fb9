/*
 * Common base for the shown cache outcomes: progress, success with a file, or error.
 */
package com.melmenia.beloved.page.appconfig.cachemanagement;

public abstract class CacheResult {
}
