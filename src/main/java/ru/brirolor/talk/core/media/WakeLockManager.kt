/*
 * Ties a wake lock to the proximity sensor during a call. registerWakeLock starts sensor updates;
 * a reading of exactly zero acquires the lock and any other reading releases it.
 * unregisterWakeLock stops updates and releases the lock if it is still held, so register must be
 * paired with unregister.
 */
package ru.brirolor.talk.core.media

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import ru.brirolor.talk.core.utils.getWakeLock

class WakeLockManager(private val context: Context) {

  private val wakeLock = context.getWakeLock()

  private val sensorEventListener = object : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent?) {
      event?.sensor?.let {
        // Events from any other sensor type are ignored.
        if (it.type != Sensor.TYPE_PROXIMITY) return

        // Only an exact 0.0 counts, and the isHeld checks keep repeated equal readings from
        // acquiring or releasing twice.
        when (event.values[0]) {
          0.0f -> {
            if (!wakeLock.isHeld) {
              wakeLock.acquire(10*60*1000L /*10 minutes*/)
            }
          }
          else -> {
            if (wakeLock.isHeld) {
              wakeLock.release()
            }
          }
        }
      }
    }

    override fun onAccuracyChanged(sensor: Sensor?, value: Int)  {}
  }

  private val sensorManager: SensorManager
    get() = context.getSystemService(SensorManager::class.java)!!

  private val proximitySensor: Sensor?
    get() = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY, true)

  fun registerWakeLock() {
    sensorManager.registerListener(
      sensorEventListener,
      proximitySensor,
      SensorManager.SENSOR_DELAY_UI
    )
  }

  fun unregisterWakeLock() {
    sensorManager.unregisterListener(sensorEventListener, proximitySensor)
    if (wakeLock.isHeld) {
      wakeLock.release()
    }
  }
}
