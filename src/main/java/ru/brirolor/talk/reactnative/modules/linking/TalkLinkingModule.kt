/*
 * Exposes two promise methods that open a URL from JS. One starts the activity built by
 * ReactNativeIntent.EnterPip, and the other hands the URI to whatever app handles ACTION_VIEW for
 * the given MIME type. Both resolve false on an unparseable URL, and both start from the current
 * activity when there is one.
 */
package ru.brirolor.talk.reactnative.modules.linking

import android.content.ActivityNotFoundException
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import ru.brirolor.talk.reactnative.ReactNativeIntent

class TalkLinkingModule(
    private val reactContext: ReactApplicationContext
) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "TalkLinkingModule"

    @ReactMethod
    fun openInWebView(url: String, promise: Promise) {
        // Uri.parse is wrapped so that a thrown exception becomes null, and JS then gets false
        // instead of an error.
        val uri = runCatching { Uri.parse(url) }.getOrNull()

        if (uri == null) {
            promise.resolve(false)
            return
        }
        val context: ContextWrapper = reactContext.currentActivity ?: reactContext
        val intent = ReactNativeIntent.EnterPip(uri).toIntent(context)
        context.startActivity(intent)
        promise.resolve(true)
    }

    @ReactMethod
    fun openWithExternalApp(url: String, mimeType: String, promise: Promise) {
        val uri = runCatching { Uri.parse(url) }.getOrNull()
        if (uri == null) {
            promise.resolve(false)
            return
        }

        // setDataAndType is used because setData and setType each clear the other; the read grant
        // lets the receiving app read the URI.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Без активности запуск возможен только в новой задаче
        val context: ContextWrapper = reactContext.currentActivity ?: run {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            reactContext
        };

        try {
            context.startActivity(intent)
            promise.resolve(true)
        } catch (e: ActivityNotFoundException) {
            // When no app handles this URI and MIME type, startActivity throws
            // ActivityNotFoundException, which JS receives as a no_app_found rejection.
            promise.reject("no_app_found", "Нет приложения для открытия $mimeType", e)
        }
    }
}
