/*
 * Holds a proximity screen-off wake lock while something is near the sensor during a call.
 * registerWakeLock starts listening to the wake-up proximity sensor. A reading of exactly zero
 * acquires the lock, and any other reading releases it. unregisterWakeLock stops listening and
 * releases a held lock.
 */
package ru.brirolor.talk.media

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class WakeLockManager(private val context: Context) {
    /**
     * Read once, so acquire and release act on the same lock object.
     */
    private val wakeLock = context.wakeLock

    @Suppress("DEPRECATION")
    private val sensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            val type = event?.sensor?.type ?: return
            if (type == Sensor.TYPE_PROXIMITY) {
                val values = event.values[0]
                // Exact comparison with zero; any other reading releases the lock.
                if (values == 0f) {
                    // The isHeld checks keep acquire and release from being called twice in a row.
                    if (!wakeLock.isHeld) {
                        //На 10 минут
                        wakeLock.acquire(600_000L)
                    }
                } else {
                    if (wakeLock.isHeld) {
                        wakeLock.release()
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    private fun getProximitySensor(sensorManager: SensorManager): Sensor? {
        // Asks for the wake-up variant; if the device lacks one, null comes back and nothing is
        // registered or unregistered.
        return sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY, true)
    }

    fun registerWakeLock() {
        val sensorManager = context.getSystemService(SensorManager::class.java)
        getProximitySensor(sensorManager)?.let {
            sensorManager.registerListener(sensorEventListener, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun unregisterWakeLock() {
        val sensorManager = context.getSystemService(SensorManager::class.java)
        getProximitySensor(sensorManager)?.let {
            sensorManager.unregisterListener(sensorEventListener, it)
        }
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }
}
