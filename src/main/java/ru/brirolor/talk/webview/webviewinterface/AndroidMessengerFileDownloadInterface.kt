/*
 * Starts file downloads asked for by the page, with or without key material. Each downloadFile
 * overload checks whether storage permission is needed. It then starts DownloadService or invokes
 * permissionCallback so the owner can request the permission. On Q and later the check is skipped.
 * The overload with key material first decodes three Base64 strings into a KeyData, which is
 * passed to the service. It then does the permission step in a Main-thread coroutine whose
 * failures go to the Sentry handler. The shorter overload does the same step directly on the
 * thread that called it.
 */
package ru.brirolor.talk.webview.webviewinterface

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.download.DownloadService
import androidx.appcompat.app.AppCompatActivity

class AndroidMessengerFileDownloadInterface(
    private val activity: AppCompatActivity,
    private val permissionCallback: () -> Unit
) {
    private val errorHandler = SentryManager.coroutineExceptionHandler()

    @JavascriptInterface
    fun downloadFile(
        url: String,
        displayName: String,
        token: String,
        origin: String,
        key: String,
        iv: String,
        aad: String
    ) {
        // Each value is trimmed before decoding, so surrounding whitespace or newlines from
        // JavaScript are ignored; malformed Base64 makes android.util.Base64.decode throw before
        // any coroutine starts.
        val keyData = KeyData(
            Base64.decode(key.trim(), Base64.DEFAULT),
            Base64.decode(iv.trim(), Base64.DEFAULT),
            Base64.decode(aad.trim(), Base64.DEFAULT)
        )
        // Moves starting the service or calling back onto the main thread, because JavaScript
        // interface calls arrive on a WebView background thread.
        GlobalScope.launch(Dispatchers.Main + errorHandler) {
            // check permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || checkExternalStoragePermission()) {
                // Save file
                DownloadService.start(activity, url, displayName, token, origin, keyData)
            } else {
                // ask permission
                permissionCallback.invoke()
            }
        }
    }

    @JavascriptInterface
    fun downloadFile(
        url: String,
        displayName: String,
        token: String,
        origin: String
    ) {
        // check permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || checkExternalStoragePermission()) {
            // Save file
            DownloadService.start(activity, url, displayName, token, origin)
        } else {
            // ask permission
            permissionCallback.invoke()
        }
    }

    private fun checkExternalStoragePermission(): Boolean {
        // True at R and above without querying; below that it reports whether
        // WRITE_EXTERNAL_STORAGE is granted to the activity.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Arrays in a data class would otherwise be compared by reference, so equals and hashCode are
     * overridden to compare contents; two KeyData decoded from the same three strings are
     * therefore equal.
     */
    data class KeyData(val key: ByteArray, val iv: ByteArray, val aad: ByteArray) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as KeyData

            if (!key.contentEquals(other.key)) return false
            if (!iv.contentEquals(other.iv)) return false
            if (!aad.contentEquals(other.aad)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.contentHashCode()
            // Standard 31-multiplier combination over the three content hashes, so equal contents
            // always give equal hashes.
            result = 31 * result + iv.contentHashCode()
            result = 31 * result + aad.contentHashCode()
            return result
        }
    }
}
