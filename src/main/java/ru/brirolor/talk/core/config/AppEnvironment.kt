/*
 * Holds fixed version and endpoint constants, plus flags computed once from the BuildConfig flavor
 * and build type, and picks the analytics app id from the build type.
 */
package ru.brirolor.talk.core.config

import ru.brirolor.talk.BuildConfig

object AppEnvironment {
    const val versionName = "1.48.0"
    const val versionCode = 114L
    const val defaultUrl = "https://app.meetings.example"

    val isDebug: Boolean = BuildConfig.DEBUG
    val isStaging: Boolean = BuildConfig.FLAVOR.equals("staging")
    val isE2ERelease: Boolean = BuildConfig.BUILD_TYPE.equals("testRelease")
    val isRelease: Boolean = BuildConfig.BUILD_TYPE.equals("release")

    private const val APP_METRICA_APP_ID_PRODUCTION = "APP_METRICA_APP_ID_PRODUCTION_PLACEHOLDER"
    private const val APP_METRICA_APP_ID_TEST = "APP_METRICA_APP_ID_TEST_PLACEHOLDER"
    /**
     * Only the release build type gets the production id; debug, testRelease and every other build
     * type get the test id.
     */
    val appMetricaAppId: String
        get() = if (isRelease) APP_METRICA_APP_ID_PRODUCTION else APP_METRICA_APP_ID_TEST


    const val yandexMetricaKey = "YANDEX_METRICA_KEY_PLACEHOLDER"
    const val myTrackerKey = "MY_TRACKER_KEY_PLACEHOLDER"
}
