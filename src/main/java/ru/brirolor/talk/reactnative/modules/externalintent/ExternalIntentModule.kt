/*
 * Lets React Native JavaScript open a URL in an external browser app. openInBrowser parses the URL
 * and passes it to tryPreferredBrowsers, which tries each listed package in order and stops at the
 * first that starts; the promise resolves true on a launch and false otherwise.
 */
package ru.brirolor.talk.reactnative.modules.externalintent

import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class ExternalIntentModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * List order is priority: the first package that opens the URL wins.
     */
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

    override fun getName(): String = "ExternalIntentModule"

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
            // Failures also resolve false instead of rejecting, so callers only check the boolean.
            promise.resolve(false)
        }
    }

    private fun tryPreferredBrowsers(uri: Uri): Boolean {
        for (browserPackage in possibleBrowsers) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    uri
                ).apply {
                    setPackage(browserPackage)
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    // NEW_TASK is needed because the start goes through the application context,
                    // not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                // If this package is not installed the call throws, and the loop moves on to the
                // next one.
                reactContext.startActivity(intent)
                return true
            } catch (e: Exception) {
                // Browser not installed or couldn't be opened, try next one
            }
        }
        return false
    }

}
