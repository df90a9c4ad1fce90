/*
 * Independent helpers that classify network failures, fit file names into a 255-character limit,
 * query process and service state through ActivityManager, check the microphone permission and
 * measure the screen. Several branch on the API level, using newer calls where available; none
 * shares state.
 */
package ru.brirolor.talk.util

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.net.ConnectException
import java.net.UnknownHostException
import ru.brirolor.talk.webrtc.utils.Dimensions
import timber.log.Timber

/**
 * True only for a request timeout, an unresolved host or a refused connection; any other Throwable
 * gives false.
 */
fun Throwable.isInternetError(): Boolean {
    return this is HttpRequestTimeoutException || this is UnknownHostException || this is ConnectException
}

private const val MaxLengthFileName = 255
/**
 * Longer names keep everything from the first dot on and cut the part before it, so a
 * 300-character name ending in ".txt" becomes 251 characters plus ".txt".
 */
fun String.getFileNameTakeIntoLimit(): String {
    var newName = this
    if (newName.length > MaxLengthFileName) {
        val dotIndex = newName.indexOf('.')
        // an extension that alone exceeds the limit cannot be kept, so the name is cut plainly
        newName = if (dotIndex == -1 || newName.length - dotIndex > MaxLengthFileName) {
            newName.substring(startIndex = 0, endIndex = MaxLengthFileName)
        } else {
            val extension = newName.substring(startIndex = dotIndex, endIndex = newName.length)
            val newNameEndIndex = MaxLengthFileName - extension.length
            val newNameWithoutExtension = newName.substring(startIndex = 0, endIndex = newNameEndIndex)
            "$newNameWithoutExtension$extension"
        }
    }
    return newName
}

/**
 * On P and later compares the current process name with the package name; earlier versions look
 * for a running process of that name, giving null if ActivityManager is absent or the query
 * throws.
 */
fun Context.isMainProcess(): Boolean? {
    val packageName = this.packageName
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageName == Application.getProcessName()
    } else {
        try {
            getSystemService<ActivityManager>()
                ?.runningAppProcesses
                ?.map { it.processName }
                ?.contains(packageName)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}

fun Context.isMyServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val servicesToLookOf = Int.MAX_VALUE // поставим так, чтобы взять все
    // Stops at the first running service whose class name equals the fully qualified name of
    // serviceClass.
    for (runningServiceInfo in manager.getRunningServices(servicesToLookOf)) {
        if (serviceClass.name == runningServiceInfo.service.className) {
            return true
        }
    }
    return false
}

fun Context.microphoneGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

/**
 * Pixel sizes: from R the current window bounds, before that the resources' display metrics.
 */
fun getDisplayWidthHeight(context: Context): Dimensions {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = context.getSystemService(WindowManager::class.java).currentWindowMetrics
        Dimensions(windowMetrics.bounds.width(), windowMetrics.bounds.height())
    } else {
        val display = context.resources.displayMetrics
        Dimensions(display.widthPixels, display.heightPixels)
    }
}
