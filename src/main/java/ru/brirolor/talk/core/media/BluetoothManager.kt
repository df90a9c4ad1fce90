/*
 * Steers call audio to a Bluetooth SCO headset on Android 12 and later by watching audio mode
 * changes and newly added output devices. Once startObserver registers both listeners, two things
 * make the SCO device the communication device: entering communication mode, or an SCO sink
 * connecting during a call. In the second case the device callback also asks TalkAudioManager to
 * select Bluetooth. Returning to normal mode, or calling stopObservers, releases the Bluetooth
 * route.
 */
package ru.brirolor.talk.core.media

import android.content.Context
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper

class BluetoothManager(
  private val context: Context,
  private val talkAudioManager: TalkAudioManager,
) {

  /**
   * Null below Android 12, where the mode listener API does not exist; the null checks in the
   * register and remove paths rely on that.
   */
  private val audioModeListener = createOnModeChangedListener()

  private val audioDevicesListener = object : AudioDeviceCallback() {

    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
      super.onAudioDevicesAdded(addedDevices)
      if (addedDevices == null) return
      for (device in addedDevices) {
        // Only SCO sinks count, and only while the mode is communication, so a headset connecting
        // outside a call leaves the route alone.
        if (device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO &&
          device.isSink && audioManager.mode == AudioManager.MODE_IN_COMMUNICATION) {
          chooseBluetoothOutputIfExist()
          talkAudioManager.selectDevice(AudioOutputDevice.Bluetooth)
        }
      }
    }
  }

  private fun chooseBluetoothOutputIfExist() {
    // Below Android 12 this does nothing, and if no SCO device is available the route is left
    // unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      val devices = audioManager.availableCommunicationDevices
      val device = devices.find { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO }
      device?.let { audioManager.setCommunicationDevice(it) }
    }
  }

  /**
   * Undoes whichever routing API the running version uses: clearing the communication device on
   * Android 12+, stopping SCO on earlier versions.
   */
  private fun closeBluetooth() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      audioManager.clearCommunicationDevice()
    } else {
      @Suppress("DEPRECATION")
      audioManager.stopBluetoothSco()
    }
  }

  private fun createOnAudioModeChangedListener() {
    audioModeListener?.let {
      // Using Runnable::run as the executor runs each mode callback directly on the thread that
      // delivers it.
      audioManager.addOnModeChangedListener(Runnable::run, it)
    }
  }

  private fun createOnDeviceAddListener() {
    // Device callbacks are delivered on the main thread.
    audioManager.registerAudioDeviceCallback(audioDevicesListener, Handler(Looper.getMainLooper()))
  }

  private fun createOnModeChangedListener(): AudioManager.OnModeChangedListener? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      AudioManager.OnModeChangedListener {
        when (it) {
          AudioManager.MODE_IN_COMMUNICATION -> {
            chooseBluetoothOutputIfExist()
          }
          AudioManager.MODE_NORMAL -> {
            closeBluetooth()
          }
        }
      }
    } else {
      null
    }
  }

  private val audioManager: AudioManager
    get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  /**
   * Registers nothing below Android 12, so on older versions this manager reacts to neither mode
   * changes nor device arrivals.
   */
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
    // The device callback is unregistered and the Bluetooth route released on every version.
    audioManager.unregisterAudioDeviceCallback(audioDevicesListener)
    closeBluetooth()
  }
}
