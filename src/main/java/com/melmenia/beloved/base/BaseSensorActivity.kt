/*
 * Base activity that looks up the default accelerometer in initView and listens to it only while
 * resumed. It registers in onResume and unregisters in onPause. The lifecycle and sensor callbacks
 * are final, so subclasses cannot override them.
 */
package com.melmenia.beloved.base

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.melmenia.core.BaseActivity
import kotlin.math.abs

open class BaseSensorActivity : BaseActivity(), SensorEventListener {

    lateinit var sensorManager: SensorManager

    @JvmField
    var accelerometer: Sensor? = null

    final override fun onPause() {
        super.onPause()
        // Unregisters every sensor held by this listener, so no updates arrive while paused.
        sensorManager.unregisterListener(this)
    }

    final override fun onResume() {
        super.onResume()
        // sensorManager is lateinit, so initView must run before the first onResume or this
        // throws. accelerometer is null on devices that have no such sensor.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    final override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER || event.sensor.type == Sensor.TYPE_GYROSCOPE) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            // 简单的摇一摇检测逻辑
            if (abs(x) > 0.5f ||
                abs(y) > 0.5f ||
                abs(z) > 0.5f
            ) {
                //  这里可以做一些摇一摇后的处理，比如显示提示、跳转界面等

            }
        }
    }

    final override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    final override fun initView() {
        // 获取传感器服务和加速度传感器
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }
}
