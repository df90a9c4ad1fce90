/*
 * Builds a newline-separated, human-readable report on the app build, its installer, the device,
 * the configured space host, the WebView provider and the Sentry user id; missing values become
 * "unknown" instead of failing.
 */
package ru.brirolor.talk.core.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.webkit.WebView
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.core.sentry.SentryManager

fun buildAppInfo(
    context: Context,
    sentryManager: SentryManager,
    talkPreferences: TalkPreferences,
): String {
    val packageInfo = context.getPackageInfo()
    val appBuildNumber = packageInfo.longVersionCode.toString()
    val installSource = context.getInstallSource()
    // Null when no WebView provider package can be found; the two WebView lines then both read
    // unknown.
    val webViewPackage = WebView.getCurrentWebViewPackage()
    val webViewVersion = webViewPackage?.versionName ?: "unknown"

    val spaceName = Uri.parse(talkPreferences.defaultAppUrl).host ?: "unknown"

    return listOf(
        "App version: ${packageInfo.versionName.orEmpty()}",
        "App build number: $appBuildNumber",
        "Install source: $installSource",
        "Device brand: ${Build.BRAND}",
        "Device id: ${Build.DEVICE}",
        "Device manufacturer: ${Build.MANUFACTURER}",
        "OS version: ${Build.VERSION.SDK_INT}",
        "Space: $spaceName",
        "WebView package: ${webViewPackage?.packageName ?: "unknown"}",
        "WebView version: $webViewVersion",
        "UUID: ${sentryManager.getSentryUserId()}",
    ).joinToString("\n")
}
