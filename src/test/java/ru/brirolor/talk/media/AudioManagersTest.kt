/*
 * Tests the audio helpers against Robolectric's system services. TalkAudioManager reads the output
 * devices that the AudioManager shadow reports. It picks headphones or the speaker for a call,
 * sets the communication mode, and reacts to headset-plug broadcasts. BluetoothManager has to
 * clear the communication device when its observers stop. WakeLockManager holds the proximity wake
 * lock only while the sensor reports something near, and it drops the lock and its listener on
 * unregister.
 */
package ru.brirolor.talk.media

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowSensor
import ru.brirolor.talk.media.TalkAudioManager.AudioOutputDevice

@RunWith(RobolectricTestRunner::class)
class AudioManagersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val audioManager = context.getSystemService(AudioManager::class.java)

    /**
     * Builds a fake output device of the given AudioDeviceInfo type for the shadow's device list.
     */
    private fun device(type: Int): AudioDeviceInfo = AudioDeviceInfoBuilder.newBuilder().setType(type).build()

    @Test
    fun callTakesHeadphonesThenFallsBackToSpeakerWhenUnplugged() {
        shadowOf(audioManager).setOutputDevices(
            listOf(
                device(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE),
                device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER),
                device(AudioDeviceInfo.TYPE_WIRED_HEADSET),
            ),
        )
        val talkAudioManager = TalkAudioManager(context)
        // The earpiece is not offered as a choice: the earpiece, speaker and wired headset map to
        // just Speaker and Headphones.
        assertEquals(setOf(AudioOutputDevice.Speaker, AudioOutputDevice.Headphones), talkAudioManager.getDevices())

        // With headphones present, the call picks them, turns the speakerphone off and switches to
        // MODE_IN_COMMUNICATION.
        talkAudioManager.startCall()
        assertEquals(AudioOutputDevice.Headphones, talkAudioManager.device.value)
        assertFalse(audioManager.isSpeakerphoneOn)
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audioManager.mode)

        // In the standard ACTION_HEADSET_PLUG broadcast, a "state" of 0 means the headset was
        // unplugged.
        context.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        // Idling delivers the broadcast to the manager's receiver before the asserts run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AudioOutputDevice.Speaker, talkAudioManager.device.value)
        assertTrue(audioManager.isSpeakerphoneOn)

        talkAudioManager.endCall()
        // Ending the call puts the audio mode back to MODE_NORMAL.
        assertEquals(AudioManager.MODE_NORMAL, audioManager.mode)
    }

    @Test
    fun callWithoutHeadphonesEndsOnSpeaker() {
        shadowOf(audioManager).setOutputDevices(
            listOf(device(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE), device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)),
        )
        val talkAudioManager = TalkAudioManager(context)
        talkAudioManager.startCall()
        // With only the earpiece and speaker available, the call goes to the speaker and not the
        // earpiece.
        assertEquals(AudioOutputDevice.Speaker, talkAudioManager.device.value)
        assertTrue(audioManager.isSpeakerphoneOn)
    }

    @Test
    fun bluetoothManagerReleasesTheCommunicationDeviceWhenStopped() {
        val sco = device(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
        val bluetoothManager = BluetoothManager(context, TalkAudioManager(context))
        bluetoothManager.startObserver()
        // The SCO device is set straight on the AudioManager, so the test only checks that
        // stopping the observers clears it.
        audioManager.setCommunicationDevice(sco)
        assertEquals(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, audioManager.communicationDevice?.type)

        bluetoothManager.stopObservers()
        // After the observers stop, no communication device is left set.
        assertEquals(null, audioManager.communicationDevice)
    }

    @Test
    fun wakeLockIsHeldWhileSomethingIsNearTheProximitySensor() {
        val sensorManager = context.getSystemService(SensorManager::class.java)
        // The proximity sensor is marked as a wake-up sensor and added before the manager is
        // built, so the manager can find it.
        val proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY)
        shadowOf(proximity).setWakeUpFlag(true)
        shadowOf(sensorManager).addSensor(proximity)
        val manager = WakeLockManager(context)
        // The latest wake lock is read right after construction, before registerWakeLock, so the
        // manager creates it in its constructor.
        val wakeLock = ShadowPowerManager.getLatestWakeLock()

        manager.registerWakeLock()
        fun send(distance: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(proximity, floatArrayOf(distance)).build(),
        )
        // A distance of 0 counts as near and takes the lock, and 5 counts as far and releases it.
        send(0f)
        assertTrue(wakeLock.isHeld)
        send(5f)
        assertFalse(wakeLock.isHeld)
        // The sensor reports near again just before unregistering, so the lock is held and
        // unregister has to release it.
        send(0f)
        manager.unregisterWakeLock()
        assertFalse(wakeLock.isHeld)
        // Unregistering also removes the sensor listener, so no later event can take the lock
        // again.
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
    }
}
