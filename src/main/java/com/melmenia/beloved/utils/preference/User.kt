/*
 * The test user kept in AppPreferences.user (stored as JSON): a name and an age.
 */
package com.melmenia.beloved.utils.preference

import java.io.Serializable

data class User(var name: String = "", var age: Int = 0) : Serializable
