/*
 * Base of a companion that makes its class from one argument: it keeps the creator it is given
 * (BillingManager passes its constructor).
 */
package com.melmenia.beloved.billing

open class SingletonHolder<out T, in A>(private val creator: (A) -> T)
