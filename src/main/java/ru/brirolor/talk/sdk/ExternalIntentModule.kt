/*
 * React Native module, exposed as ExternalIntent, that opens a URL in one of a fixed list of
 * browser packages. openInBrowser parses the URL and tries each package in list order. It resolves
 * the promise with true on the first successful launch, and with false when none starts or parsing
 * throws, so the promise is never rejected.
 */
package ru.brirolor.talk.sdk

import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

internal class ExternalIntentModule(private val reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String {
    return "ExternalIntent"
  }

  private val possibleBrowsers = listOf(
    "com.android.chrome",
    "com.android.browser",
    "com.sec.android.app.sbrowser",
    "com.huawei.browser",
    "com.mi.globalbrowser",
    "org.mozilla.firefox",
    "com.microsoft.emmx",
    "com.opera.browser",
    "com.opera.mini.native",
    "com.brave.browser",
    "com.UCMobile",
    "com.tencent.mtt",
    "com.qihoo.browser",
    "com.vivaldi.browser"
  )

  /**
   * The first package whose activity starts wins; an exception from startActivity, such as
   * ActivityNotFoundException for an uninstalled browser, moves on to the next. NEW_TASK is needed
   * because the start comes from a non-activity context.
   */
  private fun tryPreferredBrowsers(uri: Uri): Boolean {
    for (pkg in possibleBrowsers) {
      try {
        val browserIntent = Intent(Intent.ACTION_VIEW, uri).apply {
          setPackage(pkg)
          addCategory(Intent.CATEGORY_BROWSABLE)
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        reactContext.startActivity(browserIntent)
        return true
      } catch (_: Exception) {
        // try next
      }
    }
    return false
  }

  @ReactMethod
  fun openInBrowser(url: String, promise: Promise) {
    try {
      val uri = Uri.parse(url)

      if (tryPreferredBrowsers(uri)) {
        promise.resolve(true)
        return
      }

      promise.resolve(false)
    } catch (e: Exception) {
      promise.resolve(false)
    }
  }
}
