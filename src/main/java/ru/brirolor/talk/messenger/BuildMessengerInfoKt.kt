/*
 * Derives BuildMessengerInfo from the app environment flags and the current build variant.
 */
@file:JvmName("BuildMessengerInfoKt")

package ru.brirolor.talk.messenger

import ru.brirolor.talk.core.config.AppBuildVariant
import ru.brirolor.talk.core.config.AppEnvironment

/**
* Построение BuildMessengerInfo по окружению сборки.
*/
fun AppEnvironment.createBuildInfo(): BuildMessengerInfo {
    // The first true flag wins, so DEBUG beats the rest and RELEASE_E2E needs isRelease to be
    // false. With no flag set, the type is RELEASE.
    val buildType = when {
        isDebug -> BuildMessengerInfo.Type.DEBUG
        isStaging -> BuildMessengerInfo.Type.STAGING
        isRelease -> BuildMessengerInfo.Type.RELEASE
        isE2ERelease -> BuildMessengerInfo.Type.RELEASE_E2E
        else -> BuildMessengerInfo.Type.RELEASE
    }
    // This when has no else branch, so a new AppBuildVariant must be mapped here before it
    // compiles; MDM also maps to APP_GALLERY.
    val targetStore = when (AppBuildVariant.current) {
        AppBuildVariant.PlayMarket -> BuildMessengerInfo.BuildTargetStore.GOOGLE_PLAY
        AppBuildVariant.AppGallery -> BuildMessengerInfo.BuildTargetStore.APP_GALLERY
        AppBuildVariant.Rustore -> BuildMessengerInfo.BuildTargetStore.RU_STORE
        AppBuildVariant.MDM -> BuildMessengerInfo.BuildTargetStore.APP_GALLERY
    }

    return BuildMessengerInfo(buildType, targetStore)
}
