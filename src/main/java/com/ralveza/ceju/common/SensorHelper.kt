/*
 * Forwards sensor events to one callback through a single shared listener, and looks up the
 * SensorManager once and reuses it. Each register call replaces the callback, so events from every
 * registered sensor go to the latest one until unregister detaches the listener from all sensors.
 */
package com.ralveza.ceju.common

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

object SensorHelper {
    private var sensorManager: SensorManager? = null
    private var eventCallback: ((SensorEvent) -> Unit)? = null
    private val listener = SensorListener()

    private class SensorListener() : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            eventCallback?.invoke(event)
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

        }
    }

    /**
     * @param sensorType 类型，默认为加速度传感器
     */
    fun register(
        context: Context,
        sensorType: Int = Sensor.TYPE_ACCELEROMETER,
        eventCallback: (SensorEvent) -> Unit
    ) {
        if (sensorManager == null) {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }
        // Overwrites any earlier callback, and earlier registrations keep delivering, now to this
        // one.
        this.eventCallback = eventCallback
        // 绑定
        sensorManager!!.registerListener(
            listener,
            sensorManager!!.getDefaultSensor(sensorType), SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    fun unregister() {
        sensorManager?.unregisterListener(listener)
    }
}
