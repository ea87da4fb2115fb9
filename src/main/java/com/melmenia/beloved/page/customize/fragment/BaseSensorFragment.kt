/*
 * Base fragment that listens to the default accelerometer while resumed and hands each reading to
 * onAcceleration. AccelerometerObserver does the listening for this base and for QABaseFragment.
 */
package com.melmenia.beloved.page.customize.fragment

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melmenia.core.BaseFragment

/** Registers with the default accelerometer on resume, unregisters on pause, hands on each reading. */
class AccelerometerObserver(
    private val fragment: Fragment,
    private val onReading: (x: Float, y: Float, z: Float) -> Unit
) : DefaultLifecycleObserver, SensorEventListener {

    private val sensorManager: SensorManager
        get() = fragment.requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    override fun onResume(owner: LifecycleOwner) {
        val sensorManager = sensorManager
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause(owner: LifecycleOwner) {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            onReading(event.values[0], event.values[1], event.values[2])
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}

open class BaseSensorFragment : BaseFragment() {

    /** One accelerometer reading (x, y, z in m/s²). */
    open fun onAcceleration(x: Float, y: Float, z: Float) {}

    init {
        lifecycle.addObserver(AccelerometerObserver(this, ::onAcceleration))
    }
}
