/*
 * Copies a Bundle's non-null entries into a new HashMap, giving an empty map for a null bundle. If
 * reading an entry throws, the error is logged and the entries copied so far are returned.
 */
package ru.brirolor.talk.core.utils

import android.os.Bundle
import timber.log.Timber

fun bundleToMap(bundle: Bundle?): HashMap<String, Any> {
    val map = hashMapOf<String, Any>()
    try {
        bundle?.keySet()?.forEach { key ->
            bundle[key]?.let { value ->
                map[key] = value
            }
        }
    } catch (throwable: Exception) {
        Timber.w(throwable, "Invalid extras while converting bundle")
    }
    return map
}
