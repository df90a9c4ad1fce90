/*
 * Builds and applies the summary update for one joined room. Membership-independent values are
 * first derived synchronously from the room data. Then, inside one coroutine scope, the room name,
 * canonical alias and avatar URL are looked up concurrently. Name and alias feed the display name.
 * The finished JOIN transform is applied under deferred3.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.Sync.Response.Rooms.JoinedRoom

class EntryMapperCoroutine(
    private val calculator: RoomSummaryCalculator,
    private val deferred3: Deferred3
) {
    suspend operator fun invoke(entry: Map.Entry<RoomId, JoinedRoom>) {
        val k = entry.key
        val v = entry.value
        val jobHandle = calculator.computeJobHandle(v)
        val roomState = calculator.resolveRoomState(v)
        val boolFlagE = calculator.resolveBoolFlagE(v)
        val flagH = calculator.resolveFlagH(v)
        val boolFlagF = calculator.resolveBoolFlagF(v)
        // A missing timeline yields null, so rankItem receives null events rather than failing.
        val rankedItem = calculator.rankItem((v.timeline())?.events())
        // The scope returns only after all three lookups finish; if one throws, the others are
        // cancelled and the error propagates.
        coroutineScope {
            val nameDeferred = async { FetchRoomNameCoroutine(calculator, k).invoke() }
            val aliasDeferred = async { FetchCanonicalAliasCoroutine(calculator, k).invoke() }
            val avatarUrlDeferred = async { FetchAvatarUrlCoroutine(calculator, k).invoke() }

            val name = nameDeferred.await()
            val alias = aliasDeferred.await()
            val displayName = calculator.calculateDisplayName(k, name, alias, v.summary(), jobHandle)
            // This is awaited after the display name is computed, so the avatar lookup keeps
            // running during that step.
            val avatarUrl = avatarUrlDeferred.await()

            // The two parameters after rankedItem keep their default values.
            val transform = buildTransform(
                calculator,
                k,
                Membership.JOIN,
                rankedItem,
                roomState = roomState,
                boolFlag = null,
                displayName = displayName,
                avatarUrl = avatarUrl,
                jobHandle = jobHandle,
                boolFlagE = boolFlagE,
                flagH = flagH,
                boolFlagF = boolFlagF
            )
            calculator.applyTransform(deferred3, k, transform)
        }
    }
}
