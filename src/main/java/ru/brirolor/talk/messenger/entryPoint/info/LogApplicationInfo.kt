@file:JvmName("LogApplicationInfoKt")

package ru.brirolor.talk.messenger.entryPoint.info

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import timber.log.Timber

/** Logs the app's package, version and the device it runs on, once the messenger starts. */
fun logApplicationInfo(context: Context) {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    Timber.i(
        "%s %s (%d), Android %s (API %d), %s %s",
        context.packageName, info.versionName, PackageInfoCompat.getLongVersionCode(info),
        Build.VERSION.RELEASE, Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL,
    )
}
