/*
 * Lets React Native JavaScript ask whether the power manager reports the screen as interactive.
 * The answer comes back through a promise as a boolean, or as a rejection with an error code if
 * the lookup fails.
 */
package ru.brirolor.talk.reactnative.modules.screenState

import android.content.Context
import android.os.PowerManager

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import timber.log.Timber

class ScreenStateModule
    (private val reactContext: ReactApplicationContext):
    ReactContextBaseJavaModule(reactContext) {

    override fun getName() = "ScreenState"

    @ReactMethod
    fun getIsInteractive(promise: Promise) = try {
        val powerManager = reactContext.getSystemService(Context.POWER_SERVICE)
                as PowerManager
        promise.resolve(powerManager.isInteractive)
    } catch (e: Exception) {
        Timber.e("ScreenState.getIsInteractive failed, ${e.message}")
        // JavaScript callers receive the code ERROR_SCREEN_INTERACTIVE together with the caught
        // exception.
        promise.reject("ERROR_SCREEN_INTERACTIVE", e)
    }
}
