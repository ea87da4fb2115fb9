/*
 * Base of the questionnaire scenes that move with the phone: on top of SpineFragment it listens to
 * the default accelerometer while resumed (AccelerometerObserver) and hands each reading to
 * onAcceleration.
 */
package com.melmenia.beloved.page.customize.fragment

abstract class QABaseFragment : SpineFragment() {

    /** One accelerometer reading (x, y, z in m/s²). */
    open fun onAcceleration(x: Float, y: Float, z: Float) {}

    init {
        lifecycle.addObserver(AccelerometerObserver(this, ::onAcceleration))
    }
}
