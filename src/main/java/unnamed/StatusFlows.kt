/*
 * Derives a room's owner id, job status and display strings, mostly as flows built from peer-repo
 * events, stored profiles and session state. Collector classes each unwrap one content type, and
 * small anonymous Flow objects attach them to repo streams. Where two sources feed one value, the
 * repo event wins and the other fills in when it is null. shouldSkip gates the session-based
 * fallbacks.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

object StatusFlows {
    // Internal placeholder id; it never counts as a real owner.
    val internalRoot = UserId("@root:internal")

    /**
     * Gives the same answer as shouldSkip: true for a pending or closed session, or when
     * JobStatusResolver.resolve reports Finished.
     */
    fun isSkipped(session: RoomState): Boolean = shouldSkip(session)

    fun shouldSkip(session: RoomState): Boolean =
        session.isPending() || session.isClosed() || JobStatusResolver.resolve(session) is JobHandle.State.Finished

    /**
     * A current Error is kept when Idle arrives, so a later idle report does not clear it; any
     * other incoming status replaces current.
     */
    fun mergeStatus(current: Status, incoming: Status): Status {
        if (current is Status.Error && incoming is Status.Idle) {
            return current
        }
        return incoming
    }

    /**
     * A positive sortKey wins over the state, so ERROR with sortKey 3 gives Running(3); with 0 or
     * below, RUNNING gives Running(0), ERROR or TIMEOUT gives Error, and anything else gives Idle.
     */
    fun statusFor(state: JobState, sortKey: Int): Status {
        return if (sortKey > 0) {
            Status.Running(sortKey)
        } else if (state == JobState.RUNNING) {
            Status.Running(0)
        } else if (state == JobState.ERROR || state == JobState.TIMEOUT) {
            Status.Error
        } else {
            Status.Idle
        }
    }

    // Emits the first observed value; if that is null, a loaded profile's value follows. Then keeps following the observed flow.
    fun resolveFlow(userId: UserId, keyStore: KeyStore3): Flow<String?> {
        return flow {
            val mapped = MappedFlow(source = keyStore.observeProfile(userId))
            val first = mapped.firstOrNull()
            emit(first)
            if (first == null) {
                val profile = keyStore.getProfile(userId)
                emit(profile?.avatarUrl)
            }
            // This collects mapped again from its start; the distinctUntilChanged below drops its
            // first value when it equals the one just emitted.
            emitAll(mapped)
        }.distinctUntilChanged()
    }

    /**
     * A candidate other than internalRoot is returned as is; otherwise displayNameResult's first
     * id that is not internalRoot is used, but only when shouldSkip holds, else null.
     */
    fun resolveOwner(session: RoomState, candidate: UserId?): UserId? {
        var result: UserId? = null
        if (candidate == null || candidate == internalRoot) {
            if (shouldSkip(session)) {
                result = session.displayNameResult?.userIds?.firstOrNull { it != internalRoot }
            }
        } else {
            result = candidate
        }
        return result
    }

    fun resolveCandidate(
        session: RoomState,
        candidate: UserId?,
        roomStore: RoomStore,
        fallback: UserId,
    ): Flow<UserId?> {
        // A resolved owner becomes a one-value flow; otherwise a skipped session follows the
        // member map's first key that is neither fallback nor internalRoot, and any other session
        // yields a single null.
        var flow: Flow<UserId?>? = resolveOwner(session = session, candidate = candidate)?.let(::flowOf)
        if (flow == null) {
            flow = if (shouldSkip(session)) {
                val source = roomStore.membersOf(session.roomId)
                object : Flow<UserId?> {
                    override suspend fun collect(collector: FlowCollector<UserId?>) {
                        source.collect(FilteredKeysCollector(collector, fallback))
                    }
                }.distinctUntilChanged()
            } else {
                flowOf(null)
            }
        }
        return flow
    }

    fun nameFlow(roomId: RoomId, peerRepo: PeerRepo): Flow<String?> {
        val source = peerRepo.observe(roomId, PeerProfile::class, key = "")
        val payloadFlow = object : Flow<String?> {
            override suspend fun collect(collector: FlowCollector<String?>) {
                source.collect(PayloadNameCollector(collector))
            }
        }
        val source2 = peerRepo.observe(roomId, TalkProfile::class, key = "")
        val typeNameFlow = object : Flow<String?> {
            override suspend fun collect(collector: FlowCollector<String?>) {
                source2.collect(TypeNameCollector(collector))
            }
        }
        // combine emits only once both sources have emitted; the PeerProfile name wins and the
        // TalkProfile name fills in when it is null.
        return combine(payloadFlow, typeNameFlow) { first, second -> first ?: second }.distinctUntilChanged()
    }

    fun ownerFlow(
        session: RoomState,
        candidate: UserId?,
        peerRepo: PeerRepo,
        keyStore: KeyStore3,
    ): Flow<String?> {
        val source = peerRepo.observe(session.roomId, AvatarEventContent::class, key = "")
        val payloadFlow = object : Flow<String?> {
            override suspend fun collect(collector: FlowCollector<String?>) {
                source.collect(ItemNameCollector(collector))
            }
        }
        // Without a candidate, each null event url falls back to session.name; with one, the event
        // url wins over the candidate's profile url.
        return if (candidate == null) {
            object : Flow<String?> {
                override suspend fun collect(collector: FlowCollector<String?>) {
                    payloadFlow.collect(DefaultNameCollector(collector, session))
                }
            }
        } else {
            combine(payloadFlow, resolveFlow(userId = candidate, keyStore = keyStore)) { first, second ->
                first ?: second
            }.distinctUntilChanged()
        }
    }

    fun resolveOwnerFlow(
        session: RoomState,
        candidate: UserId?,
        peerRepo: PeerRepo,
        keyStore: KeyStore3,
    ): Flow<String?> {
        // transformLatest cancels the previous inner work, including a running emitAll, whenever
        // nameFlow emits a new name.
        return nameFlow(roomId = session.roomId, peerRepo = peerRepo).transformLatest { name ->
            if (name != null) {
                emit(name)
                return@transformLatest
            }
            if (candidate == null) {
                emit(session.displayNameResult?.displayName?.takeIf { it.isNotEmpty() })
                return@transformLatest
            }
            emitAll(OwnerNameFlow(source = keyStore.observeProfile(candidate), session = session))
        }.distinctUntilChanged()
    }
}
