/*
 * Base of the questionnaire scenes that move with the phone: on top of SpineFragment it listens to
 * the default accelerometer while resumed and hands each reading to onAcceleration.
 */
package com.melmenia.beloved.page.customize.fragment

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

abstract class QABaseFragment : SpineFragment(), SensorEventListener {

    /** One accelerometer reading (x, y, z in m/s²). */
    open fun onAcceleration(x: Float, y: Float, z: Float) {}

    override fun onResume() {
        super.onResume()
        val sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        (requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            onAcceleration(event.values[0], event.values[1], event.values[2])
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
