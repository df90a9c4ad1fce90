/*
 * Holds one expiry duration for each kind of cached data, such as device keys, sessions, room
 * state, timeline events and profiles. The companion's create fills every field from a single base
 * value and applies fixed ratios to two of them.
 */
package unnamed

import kotlin.time.Duration

data class CacheExpireDurations(
    val globalAccountDate: Duration,
    val deviceKeys: Duration,
    val crossSigningKeys: Duration,
    val keyVerificationState: Duration,
    val mediaCacheMapping: Duration,
    val olmSession: Duration,
    val inboundMegolmSession: Duration,
    val inboundMegolmMessageIndex: Duration,
    val outboundMegolmSession: Duration,
    val roomAccountData: Duration,
    val roomState: Duration,
    val timelineEvent: Duration,
    val timelineEventRelation: Duration,
    val roomUser: Duration,
    val roomUserReceipts: Duration,
    val secretKeyRequest: Duration,
    val roomKeyRequest: Duration,
    val roomOutboxMessage: Duration,
    val room: Duration,
    val profile: Duration,
) {
    companion object {
        /**
         * All fields take the base value except two. For example, create(10.minutes) gives
         * roomOutboxMessage 5 minutes (value / 2), room 100 minutes (value * 10) and every other
         * field 10 minutes.
         */
        fun create(value: Duration): CacheExpireDurations = CacheExpireDurations(
            globalAccountDate = value,
            deviceKeys = value,
            crossSigningKeys = value,
            keyVerificationState = value,
            mediaCacheMapping = value,
            olmSession = value,
            inboundMegolmSession = value,
            inboundMegolmMessageIndex = value,
            outboundMegolmSession = value,
            roomAccountData = value,
            roomState = value,
            timelineEvent = value,
            timelineEventRelation = value,
            roomUser = value,
            roomUserReceipts = value,
            secretKeyRequest = value,
            roomKeyRequest = value,
            roomOutboxMessage = value / 2,
            room = value * 10,
            profile = value,
        )
    }
}
