/*
 * Tracks the accelerometer only while the activity is in the foreground: initView gets the sensor
 * manager and the default accelerometer, onResume registers this activity at UI delay, and onPause
 * unregisters it. Because sensorManager is lateinit, initView must have run before onResume or
 * onPause, or those calls throw. The sensor and lifecycle callbacks are final, so subclasses
 * cannot override them.
 */
package com.melmenia.beloved.page.customize.activity

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.melmenia.core.BaseActivity

abstract class QABaseActivity : BaseActivity(), SensorEventListener {
    private lateinit var sensorManager: SensorManager
    private var sensor: Sensor? = null
    final override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    final override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    final override fun onResume() {
        super.onResume()
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    /**
     * Gyroscope events are accepted here, but only the accelerometer is ever registered by this
     * class.
     */
    final override fun onSensorChanged(event: SensorEvent) {
        // Determine the type of sensor data
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER || event.sensor.type == Sensor.TYPE_GYROSCOPE) {
            // Extract the x, y, and z values from the sensor event
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            // Detect device movement
            if (Math.abs(x) > 0.5f || Math.abs(y) > 0.5f || Math.abs(z) > 0.5f) {
            }
        }
    }

    final override fun initView() {
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }
}
