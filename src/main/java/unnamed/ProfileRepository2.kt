/*
 * Fetches user profiles from the server in chunks, skipping ids already stored locally or known to
 * have no profile. Callers put ProfileRequest2 objects into an unbounded channel. A single
 * coroutine started in init drains everything queued into one batch, loads it, and then completes
 * each request's deferred. For non-force requests, pendingJobs is guarded by the mutex and maps
 * each in-flight id to the job that will load it, so overlapping callers await that job instead of
 * asking again. loadedIds is an atomic set and is read without the lock.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Загрузчик профилей пользователей.
 *
 * Догружает с сервера пачками по [chunkSize] те профили, которых нет локально.
 */
class ProfileRepository2(
    private val remote: RemoteProfileSource,
    private val api: ProfileApi,
    private val syncStatus: AccountInfo,
    private val scope: CoroutineScope,
    private val chunkSize: Int = 200,
) : ProfileLoader {

    /**
     * The job is completed once its batch finishes, whether the load succeeded or failed, and also
     * when the request is dropped undelivered; completion therefore does not mean the profiles
     * were loaded.
     */
    class ProfileRequest2(
        val ids: Set<UserId>,
        val force: Boolean = false,
        val job: CompletableDeferred<Unit> = CompletableDeferred(),
    )

    /** Очередь запросов на догрузку отсутствующих профилей. */
    private val requests = Channel<ProfileRequest2>(Channel.UNLIMITED, onUndeliveredElement = { it.job.complete(Unit) })

    /** Ожидания ещё не завершённых загрузок по id — чтобы не запрашивать те же профили повторно. */
    private val pendingJobs = mutableMapOf<UserId, CompletableDeferred<Unit>>()
    /**
     * Guards only pendingJobs; nothing suspends while it is held, so awaits always happen after
     * release.
     */
    private val mutex = Mutex()

    /**
     * Пользователи, которых запрашивали, но сервер не вернул их профиль, —
     * их повторно не запрашиваем.
     */
    private val loadedIds = atomic(emptySet<UserId>())

    init {
        // When the consumer ends, cancelling the channel drops queued requests through
        // onUndeliveredElement, completing their jobs so no caller waits forever.
        scope.launch { processRequests() }.invokeOnCompletion { requests.cancel() }
    }

    override suspend fun loadMissing(ids: Set<UserId>) {
        val missing = filterMissing(ids)
        if (missing.isEmpty()) return
        requestAndAwait(missing)
    }

    /**
     * Waiting for in-flight loads first lets completeAll evict those ids, so requestAndAwait
     * registers a fresh request for every id instead of joining an old job.
     */
    override suspend fun reload(ids: Set<UserId>) {
        loadedIds.update { it - ids }
        awaitPending(ids)
        requestAndAwait(ids)
    }

    /**
     * Force requests are not registered in pendingJobs; the consumer later re-checks them with
     * filterMissing. The trySend result is ignored.
     */
    override fun prefetch(ids: Set<UserId>) {
        val notLoaded = ids - loadedIds.value
        if (notLoaded.isEmpty()) return
        requests.trySend(ProfileRequest2(notLoaded, force = true))
    }

    private suspend fun awaitPending(ids: Set<UserId>) {
        // The jobs are copied under the lock but awaited outside it, because completeAll needs the
        // same mutex before it can complete them.
        val jobs = mutex.withLock { ids.mapNotNull { pendingJobs[it] } }
        for (job in jobs) job.await()
    }

    private suspend fun filterMissing(ids: Set<UserId>): Set<UserId> {
        val known = loadedIds.value
        // A LinkedHashSet keeps the caller's order; the local lookup runs once for each id not in
        // the loadedIds snapshot.
        return ids.filterTo(LinkedHashSet()) { it !in known && remote.getProfile(it) == null }
    }

    private suspend fun processRequests() {
        for (request in requests) {
            val batch = mutableListOf(request)
            // Takes whatever is already queued until tryReceive finds nothing, e.g. three waiting
            // requests form one batch of three.
            batch.addAll(generateSequence { requests.tryReceive().getOrNull() })

            try {
                loadInBatches(batch)
            } catch (e: CancellationException) {
                throw e

            } catch (e: Exception) {
                logger.error(e, TAG) { "не удалось загрузить профили" }

            } finally {
                completeAll(batch)
            }
        }
    }

    private suspend fun loadInBatches(batch: List<ProfileRequest2>) {
        val (urgent, optional) = batch.partition { it.force }

        val optionalIds = optional.flatMapTo(mutableSetOf(), ProfileRequest2::ids)
        val urgentIds = urgent.flatMapTo(mutableSetOf(), ProfileRequest2::ids)

        // Из force-запросов грузим только id, которых нет среди обычных и нет локально
        val missingUrgentIds = filterMissing(urgentIds - optionalIds)

        val ids = optionalIds.toMutableSet().apply { addAll(missingUrgentIds) }

        for (chunk in ids.chunked(chunkSize)) {
            loadProfiles(chunk)
        }
    }

    private suspend fun completeAll(batch: List<ProfileRequest2>) {
        // NonCancellable lets the mutex be taken and the jobs completed even while the consumer is
        // being cancelled. Eviction comes first, so woken awaiters find the ids already
        // unregistered.
        withContext(NonCancellable) {
            evictCompleted(batch)
            batch.forEach { it.job.complete(Unit) }
        }
    }

    // force-запросы в pendingJobs не регистрируются, поэтому снимаем только обычные.
    private suspend fun evictCompleted(batch: List<ProfileRequest2>) {
        mutex.withLock {
            for (request in batch.filter { !it.force })
            for (id in request.ids)
                pendingJobs -= id
        }
    }

    private suspend fun loadProfiles(ids: List<UserId>) {
        // Ждём, пока синхронизация запущена
        syncStatus.first { it == SyncStatus.RUNNING || it == SyncStatus.INITIAL_SYNC }

        val result = api.postProfiles(ids)
        result.onFailure { e ->
            logger.error(e, TAG) { "профили не загружены" }
            // This is a non-local return from loadProfiles; failed ids stay out of loadedIds and
            // can be requested again.
            return
        }

        val response = result.getOrThrow()
        remote.saveProfiles(response.profiles.map(::toProfileEntry))

        val loaded = response.profiles.mapTo(mutableSetOf(), PostProfiles.Response.Profile::userId)
        // Requested ids missing from the response are remembered, e.g. asking for [a,b,c] and
        // getting a and c adds b.
        updateLoaded(ids.filterNotTo(mutableSetOf(), loaded::contains))
    }

    private fun updateLoaded(newIds: Set<UserId>) {
        if (newIds.isEmpty()) return
        loadedIds.update { it + newIds }
    }

    private suspend fun requestAndAwait(ids: Set<UserId>) {
        if (ids.isEmpty()) return
        // Example: ids {1,2} with 1 already pending yields jobs [job1] and a new request for {2}.
        val (request, pending) = mutex.withLock {
            val jobs = ids.mapNotNull { pendingJobs[it] }
            val newIds = ids - pendingJobs.keys
            val newRequest = newIds.takeIf { it.isNotEmpty() }?.let { ProfileRequest2(it) }
            if (newRequest != null) {
                for (id in newIds) pendingJobs[id] = newRequest.job
            }
            newRequest to jobs
        }
        if (request != null) {
            if (requests.trySend(request).isSuccess) {
                request.job.await()
            } else {
                // The send failed because the channel is closed, so the new ids are unregistered
                // and later callers will not wait on this job.
                evictCompleted(listOf(request))
            }
        }
        for (job in pending) job.await()
    }

    private fun toProfileEntry(profile: PostProfiles.Response.Profile): ProfileEntry {
        // A missing isGuest is only logged and is passed on as null.
        if (profile.isGuest == null) {
            logger.warn(tag = TAG) { "${profile.userId}: post /profiles вернулся без is_guest поля" }
        }
        return ProfileEntry(
            profile.userId,
            profile.displayName,
            profile.avatarUrl,
            profile.firstName,
            profile.lastName,
            profile.isGuest,
            profile.email,
            profile.phone,
            profile.department,
            profile.jobTitle,
            profile.isBot,
            profile.isDeleted,
            profile.timezone,
            profile.status,
            profile.locale,
            profile.nickname,
            profile.updatedAt,
        )
    }

    companion object {
        private const val TAG = "Profiles"
    }
}
