/*
 * Describes a build by its variant, the store it targets and whether it is the talk app.
 */
package ru.brirolor.talk.messenger.entryPoint.info

data class TalkBuildMeta(
    val type: Type,
    val targetStore: BuildTargetStore,
    val isTalkApp: Boolean,
) {

    enum class Type {
        RELEASE, STAGING, DEBUG
    }

    enum class BuildTargetStore {
        GOOGLE_PLAY, APP_GALLERY, RU_STORE
    }
}
