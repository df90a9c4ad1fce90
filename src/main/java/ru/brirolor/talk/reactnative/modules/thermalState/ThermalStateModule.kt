/*
 * Lets React Native JavaScript read the power manager's current thermal status as a number,
 * through a promise, under the module name ThermalState.
 */
package ru.brirolor.talk.reactnative.modules.thermalState

import android.content.Context
import android.os.Build
import android.os.PowerManager

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class ThermalStateModule
    (private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return NAME
    }

    @ReactMethod
    fun getThermalState(promise: Promise) {
        try {
            // The thermal status API only exists from Android 10 (API 29), so older devices
            // resolve the promise to null and callers must handle null as well as numbers.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                promise.resolve(null)
            } else {
                val powerManager = reactContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                promise.resolve(powerManager.currentThermalStatus)
            }
        } catch (exception: Exception) {
            promise.reject("ERROR_THERMAL_STATE", exception)
        }
    }

    companion object {
        private const val NAME = "ThermalState"
    }
}
