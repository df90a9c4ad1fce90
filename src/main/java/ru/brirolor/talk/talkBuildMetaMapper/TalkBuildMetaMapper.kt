/*
 * Converts a messenger build description into TalkBuildMeta by mapping the build type and the
 * target store through exhaustive when blocks. Both the end-to-end release type and the staging
 * type map to the STAGING meta type.
 */
package ru.brirolor.talk.talkBuildMetaMapper

import ru.brirolor.talk.messenger.BuildMessengerInfo
import ru.brirolor.talk.messenger.entryPoint.info.TalkBuildMeta

fun BuildMessengerInfo.mapToMeta(): TalkBuildMeta {
    val buildType = when (this.type) {
        BuildMessengerInfo.Type.RELEASE -> TalkBuildMeta.Type.RELEASE
        BuildMessengerInfo.Type.RELEASE_E2E -> TalkBuildMeta.Type.STAGING
        BuildMessengerInfo.Type.STAGING -> TalkBuildMeta.Type.STAGING
        BuildMessengerInfo.Type.DEBUG -> TalkBuildMeta.Type.DEBUG
    }
    val buildTargetStore = when (this.targetStore) {
        BuildMessengerInfo.BuildTargetStore.GOOGLE_PLAY -> TalkBuildMeta.BuildTargetStore.GOOGLE_PLAY
        BuildMessengerInfo.BuildTargetStore.APP_GALLERY -> TalkBuildMeta.BuildTargetStore.APP_GALLERY
        BuildMessengerInfo.BuildTargetStore.RU_STORE -> TalkBuildMeta.BuildTargetStore.RU_STORE
    }
    // The third argument is always true, whatever the source info holds.
    return TalkBuildMeta(
        buildType,
        buildTargetStore,
        true
    )
}
