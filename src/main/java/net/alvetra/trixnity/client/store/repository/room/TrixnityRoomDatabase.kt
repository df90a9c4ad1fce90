package net.alvetra.trixnity.client.store.repository.room

import androidx.room.RoomDatabase
import unnamed.AccountDao
import unnamed.CrossSigningKeysDao
import unnamed.DeviceKeysDao
import unnamed.InboundMegolmMessageIndexDao
import unnamed.InboundMegolmSessionDao
import unnamed.KeyChainLinkDao
import unnamed.KeyVerificationStateDao
import unnamed.MediaCacheMappingRepository
import unnamed.MediaMetaRepository
import unnamed.OlmAccountRepository
import unnamed.OlmForgetFallbackKeyAfterRepository
import unnamed.OlmSessionDao
import unnamed.ProfileDao
import unnamed.RoomAccountDataDao
import unnamed.RoomDao
import unnamed.RoomKeyRequestDao
import unnamed.RoomOutboxMessageDao
import unnamed.RoomUserReceiptsDao
import unnamed.SecretKeyRequestDao
import unnamed.SecretsDao
import unnamed.ServerDataDao
import unnamed.TalkPermissionsStore
import unnamed.TimelineEventRelationStore
import unnamed.TokenRepository

/** The messenger's Room database (schema version 12); Room builds TrixnityRoomDatabase_Impl for it. */
abstract class TrixnityRoomDatabase : RoomDatabase() {
    abstract fun account(): AccountDao
    abstract fun crossSigningKeys(): CrossSigningKeysDao
    abstract fun deviceKeys(): DeviceKeysDao
    abstract fun globalAccountData(): GlobalAccountDataDao
    abstract fun inboundMegolmMessageIndex(): InboundMegolmMessageIndexDao
    abstract fun inboundMegolmSession(): InboundMegolmSessionDao
    abstract fun keyChainLink(): KeyChainLinkDao
    abstract fun keyVerificationState(): KeyVerificationStateDao
    abstract fun mediaCacheMapping(): MediaCacheMappingRepository
    abstract fun mediaMeta(): MediaMetaRepository
    abstract fun olmAccount(): OlmAccountRepository
    abstract fun olmForgetFallbackKeyAfter(): OlmForgetFallbackKeyAfterRepository
    abstract fun olmSession(): OlmSessionDao
    abstract fun outboundMegolmSession(): OutboundMegolmSessionDao
    abstract fun outdatedKeys(): OutdatedKeysDao
    abstract fun pendingTimelineEventRefetch(): PendingTimelineEventRefetchDao
    abstract fun profile(): ProfileDao
    abstract fun room(): RoomDao
    abstract fun roomAccountData(): RoomAccountDataDao
    abstract fun roomKeyRequest(): RoomKeyRequestDao
    abstract fun roomOutboxMessage(): RoomOutboxMessageDao
    abstract fun roomState(): RoomStateDao
    abstract fun roomUser(): RoomUserDao
    abstract fun roomUserReceipts(): RoomUserReceiptsDao
    abstract fun secretKeyRequest(): SecretKeyRequestDao
    abstract fun secrets(): SecretsDao
    abstract fun serverData(): ServerDataDao
    abstract fun talkPermissions(): TalkPermissionsStore
    abstract fun timelineEvent(): TimelineEventDao
    abstract fun timelineEventRelation(): TimelineEventRelationStore
    abstract fun token(): TokenRepository
}
