/*
 * Routes call audio to a Bluetooth SCO headset on Android 12 and later, working alongside
 * TalkAudioManager. startObserver registers a mode listener and a device-added callback. Entering
 * communication mode picks an SCO device from the available communication devices, and a newly
 * connected SCO sink is chosen and reported to TalkAudioManager while the mode is in
 * communication. Returning to normal mode, or calling stopObservers, clears the communication
 * device, or stops SCO on older releases. Both listeners are held as fields and are removed by
 * identity in stopObservers.
 */
package ru.brirolor.talk.media

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi

class BluetoothManager(
    private val context: Context,
    private val talkAudioManager: TalkAudioManager
) {
    private val audioManager get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Takes the first SCO entry only; if there is none nothing changes, and below Android 12 the
     * method does nothing.
     */
    private fun chooseBluetoothOutputIfExist() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val devices = audioManager.availableCommunicationDevices
            devices
                .firstOrNull { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
                ?.let { audioManager.setCommunicationDevice(it) }
        }
    }


    @RequiresApi(Build.VERSION_CODES.S)
    private fun createOnModeChangedListener() =
        AudioManager.OnModeChangedListener { mode ->
            when (mode) {
                AudioManager.MODE_IN_COMMUNICATION -> {
                    chooseBluetoothOutputIfExist()
                }

                AudioManager.MODE_NORMAL -> closeBluetooth()
            }
        }

    private fun closeBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            audioManager.clearCommunicationDevice()
        } else {
            audioManager.stopBluetoothSco()
        }
    }

    /**
     * Registered only on Android 12 and later. Unlike the mode listener, it also updates
     * TalkAudioManager's selected device.
     */
    private val audioDevicesListener = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
            super.onAudioDevicesAdded(addedDevices)
            addedDevices?.let {
                it.forEach {
                    if (it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO && it.isSink) {
                        if (audioManager.mode == AudioManager.MODE_IN_COMMUNICATION) {
                            audioManager.setCommunicationDevice(it)
                            talkAudioManager.selectDevice(TalkAudioManager.AudioOutputDevice.Bluetooth)
                        }
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun createOnAudioModeChangedListener() {
        audioModeListener?.let {
            // The executor runs each callback directly on the thread that delivers it.
            audioManager.addOnModeChangedListener({ it.run() }, it)
        }
    }

    /**
     * Null below Android 12, so the steps that add and remove the mode listener are skipped there.
     */
    private val audioModeListener =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) createOnModeChangedListener() else null

    @RequiresApi(Build.VERSION_CODES.S)
    private fun createOnDeviceAddListener() {
        audioManager.registerAudioDeviceCallback(audioDevicesListener, Handler(Looper.getMainLooper()))
    }

    fun startObserver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            createOnAudioModeChangedListener()
            createOnDeviceAddListener()
        }
    }

    fun stopObservers() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            audioModeListener?.let {
                audioManager.removeOnModeChangedListener(it)
            }
        }
        // Unregistering runs on every release, even where startObserver registered nothing.
        audioManager.unregisterAudioDeviceCallback(audioDevicesListener)
        closeBluetooth()
    }
}
