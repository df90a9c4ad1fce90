/*
 * Helpers shared by the call classes: a proximity wake lock, and the platform steps that route
 * audio to Bluetooth SCO.
 */
package ru.brirolor.talk.media

import android.content.Context
import android.media.AudioManager
import android.os.PowerManager

/**
 * Each access creates a new wake lock, so callers keep the instance they got.
 */
@Suppress("DEPRECATION")
val Context.wakeLock: PowerManager.WakeLock
    get() {
        val powerManager = getSystemService(PowerManager::class.java)
        val wakelockType = PowerManager::class.java.getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK").getInt(null)
        return powerManager.newWakeLock(wakelockType, packageName + ":mywakelocktag")
    }

fun selectBluetoothDevice(audioManager: AudioManager) {
    audioManager.isSpeakerphoneOn = false
    audioManager.startBluetoothSco()
}
