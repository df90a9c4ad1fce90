/*
 * Pairs the build kind with the target app store; createBuildInfo chooses both from the app
 * environment.
 */
package ru.brirolor.talk.messenger

/**
* Модель типа сборки и целевого магазина приложений мессенджера.
*/
data class BuildMessengerInfo(
    val type: Type,
    val targetStore: BuildTargetStore
) {
    enum class Type {
        RELEASE,
        RELEASE_E2E,
        STAGING,
        DEBUG
    }

    enum class BuildTargetStore {
        GOOGLE_PLAY,
        APP_GALLERY,
        RU_STORE
    }
}
