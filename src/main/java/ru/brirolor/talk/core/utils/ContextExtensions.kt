/*
 * Context helpers for copying text to the clipboard, finding the installer package, reading
 * package info, creating a proximity wake lock, detecting the main process and checking the
 * microphone permission.
 */
package ru.brirolor.talk.core.utils

import android.Manifest
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat

fun Context.copyToClipboard(label: String, value: String) {
    // Returns silently when no clipboard service is available.
    val clipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java) ?: return
    val clip = ClipData.newPlainText(label, value)
    clipboardManager.setPrimaryClip(clip)
}

@Suppress("DEPRECATION")
fun Context.getInstallSource(): String {
    return try {
        // getInstallSourceInfo is used from API 30; older releases fall back to the deprecated
        // call, which the suppression covers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            packageManager.getInstallerPackageName(packageName)
        }
    } catch (e: Exception) {
        // A thrown error, such as a package that is not found, and a null installer name both end
        // as unknown.
        null
    } ?: "unknown"
}

fun Context.getPackageInfo(): PackageInfo =
    packageManager.getPackageInfo(packageName, 0)

fun Context.getWakeLock(): PowerManager.WakeLock {
    val powerManager = getSystemService(PowerManager::class.java)!!
    // The constant is read by reflection and its int value is passed as the lock level;
    // getInt(null) works because the field is static.
    val lock = PowerManager::class.java.getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK")
    return powerManager.newWakeLock(lock.getInt(null), "$packageName:mywakelocktag")
}

/**
 * True when this process's name equals the package name, which is the default name of the app's
 * main process.
 */
fun Context.isMainProcess(): Boolean? =
    packageName == Application.getProcessName()

fun Context.microphoneGranted(): Boolean = ContextCompat.checkSelfPermission(
    this, Manifest.permission.RECORD_AUDIO
) == PackageManager.PERMISSION_GRANTED
