/*
 * Builds a hostname from the device brand and device name, joined by a single space.
 */
package ru.brirolor.talk.core.device

import android.os.Build

fun getDeviceHostname(): String {
    return "${Build.BRAND} ${Build.DEVICE}"
}
