/*
 * Exposes a React Native module named BrightnessInfo that reports screen brightness and brightness
 * mode to JavaScript through promises. getBrightness resolves with a value in 0..1. In automatic
 * mode, that value is a rescaled auto-brightness adjustment setting. Otherwise, the stored
 * brightness level is normalized against the platform's minimum and maximum setting resources.
 * getSystemBrightnessMode resolves with 1 for automatic, 2 for manual and 0 for any other mode.
 * Read failures are logged and become promise rejections with fixed error codes.
 */
package ru.brirolor.talk.reactnative.modules.brightnessInfo

import android.content.res.Resources
import android.provider.Settings

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import timber.log.Timber

class BrightnessInfoModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String {
    return "BrightnessInfo"
  }

  // Maps the system brightness mode to the values used on the JS side.
  private fun brightnessModeNativeToJS(nativeValue: Int): Int {
    return when (nativeValue) {
      Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL -> 2
      Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC -> 1
      else -> 0
    }
  }

  @Throws(Settings.SettingNotFoundException::class)
  private fun getSystemBrightness(): Double {
    val contentResolver = reactContext.contentResolver
    try {
      val brightnessMode = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE)
      val brightnessValue: Float
      if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
        brightnessValue = try {
          Settings.System.getFloat(contentResolver, "screen_auto_brightness_adj")
        } catch (e: Exception) {
          0.0f
        }
        // Maps the adjustment linearly and clamps it to 0..1. An adjustment of -1 gives 0, 0 gives
        // 0.5 and 1 gives 1. A missing or unreadable setting counts as 0 and therefore gives 0.5.
        return ((brightnessValue + 1f) / 2f)
          .coerceIn(0f, 1f)
          .toDouble()
      } else {
        // If SCREEN_BRIGHTNESS is missing, the value falls back to 0, which the clamp below then
        // raises to the minimum.
        brightnessValue = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0).toFloat()

        val displayMinimumBrightnessId = Resources.getSystem().getIdentifier(
          "config_screenBrightnessSettingMinimum",
          "integer",
          "android"
        )
        val displayMaximumBrightnessId = Resources.getSystem().getIdentifier(
          "config_screenBrightnessSettingMaximum",
          "integer",
          "android"
        )
        // getIdentifier returns 0 when no such resource exists. In that case the defaults 0 and
        // 255 are used.
        val displayMinimumBrightness = if (displayMinimumBrightnessId != 0) {
          Resources.getSystem().getInteger(displayMinimumBrightnessId)
        } else 0
        val displayMaximumBrightness = if (displayMaximumBrightnessId != 0) {
          Resources.getSystem().getInteger(displayMaximumBrightnessId)
        } else 255

        val valueWithMinMax = brightnessValue.toInt().coerceIn(displayMinimumBrightness, displayMaximumBrightness)
        // Example: with a minimum of 10, a maximum of 255 and a stored value of 132, the result is
        // (132-10)/245, about 0.498. coerceAtLeast(1) keeps the divisor nonzero when the minimum
        // equals the maximum.
        return ((valueWithMinMax - displayMinimumBrightness).toFloat()
          / (displayMaximumBrightness - displayMinimumBrightness).coerceAtLeast(1))
          .coerceIn(0f, 1f)
          .toDouble()
      }
    } catch (e: Exception) {
      Timber.e("Can't read system brightness, ${e.message}")
      // Rethrows the error so that getBrightness rejects its promise.
      throw e
    }
  }

  @ReactMethod
  fun getBrightness(promise: Promise) {
    try {
      val brightnessValue = getSystemBrightness()
      promise.resolve(brightnessValue)
    } catch (e: Exception) {
      Timber.e("Can't get system brightness, ${e.message}")
      promise.reject("ERROR_BRIGHTNESS", e)
    }
  }

  @ReactMethod
  fun getSystemBrightnessMode(promise: Promise) {
    try {
      val contentResolver = reactContext.contentResolver
      val brightnessMode = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE)
      promise.resolve(brightnessModeNativeToJS(brightnessMode))
    } catch (e: Exception) {
      Timber.e("Can't get system brightness mode, ${e.message}")
      promise.reject("ERROR_BRIGHTNESS_MODE", e)
    }
  }
}
