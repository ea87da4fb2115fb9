/*
 * Listener type of AgeSeletDialog.onAgeSelectedListener. The dialog never stores or calls it, so it
 * declares no members.
 */
package com.melmenia.beloved.page.my.dialog

interface AgeSelectedListener
