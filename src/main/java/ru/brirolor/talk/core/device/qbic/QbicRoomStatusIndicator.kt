/*
 * Shows a room status on Qbic LEDs by sending colors to a local HTTP API from one consumer
 * coroutine. setStatus drops each status into a conflated channel, and the loop in init takes them
 * one at a time. For each status it stops any running blink job and waits for it to end. It then
 * starts a new blink coroutine for PENDING, or sends one solid color for any other status.
 * applyColor fetches the LED type list once, caches it, and posts the color to every type in
 * parallel.
 */
package ru.brirolor.talk.core.device.qbic

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import ru.brirolor.talk.core.device.strategy.RoomStatus
import ru.brirolor.talk.core.device.strategy.RoomStatusIndicator
import timber.log.Timber

/**
 * Реализация [RoomStatusIndicator], отображающая статус комнаты светодиодами Qbic
 * через локальный HTTP API.
 *
 * Mapping of [RoomStatus] to LED color:
 *  - [RoomStatus.FREE]    → зелёный
 *  - [RoomStatus.BUSY]    → красный
 *  - [RoomStatus.PENDING] → жёлто-оранжевый, мигающий
 *  - [RoomStatus.LOCKED]  → выключен
 *
 * Каждый вызов [setStatus] передаётся через канал и обрабатывается в [scope], поэтому caller не блокируется.
 */
class QbicRoomStatusIndicator(
    private val httpClient: HttpClient) : RoomStatusIndicator {

    /**
     * SupervisorJob keeps a failing child, such as the blink job, from cancelling the scope and
     * with it the consumer loop.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Only the consumer loop reads and replaces this, so its steps never overlap.
     */
    private var blinkJob: Job? = null

    /**
     * Stays null until a fetch succeeds, so a failed fetch is retried on the next color change.
     */
    @Volatile
    private var cachedLedTypes: List<String>? = null

    // Keeps only the latest status.
    private val statusChannel = Channel<RoomStatus>(Channel.CONFLATED)

    init {
        scope.launch {
            for (status in statusChannel) {
                // Joining as well as cancelling makes sure the blink coroutine has finished before
                // the new color is sent, so its last on or off post cannot overwrite the new
                // color.
                blinkJob?.cancelAndJoin()
                blinkJob = null
                // Catches failures such as a failed LED type fetch, so one bad status does not end
                // the loop.
                runCatching {
                    if (status == RoomStatus.PENDING) {
                        blinkJob = scope.launch {
                            try {
                                blinkStatus(status)
                            } catch (e: CancellationException) {
                                // Rethrown so cancellation stops the blink quietly instead of
                                // being logged as an error.
                                throw e
                            } catch (e: Exception) {
                                Timber.e(e, "Qbic LED blink failed for status=$status")
                            }
                        }
                    } else {
                        applyColor(status.toColor())
                    }
                }.onFailure { error ->
                    Timber.e(error, "Qbic LED apply failed for status=$status")
                }
            }
        }
    }

    @Serializable
    data class LedColorBody(
        val red: Int,
        val green: Int,
        val blue: Int
    )

    @Serializable
    data class LedTypesResponse(
        val results: List<String>
    )

    override fun setStatus(status: RoomStatus) {
        /**
         * Does not suspend. If BUSY and then FREE arrive before the loop takes BUSY, FREE replaces
         * it and only FREE is shown.
         */
        statusChannel.trySend(status)
    }

    private suspend fun applyColor(color: LedColorBody) {
        val ledTypes = getLedTypes()
        // Returns only after every post has finished. awaitAll does not throw, because each async
        // catches and logs its own failure.
        coroutineScope {
            ledTypes.map { ledType ->
                async {
                    runCatching {
                        httpClient.post("$BASE_URL/v1/led/$ledType") {
                            setBody(color)
                        }
                    }.onFailure { error ->
                        Timber.e(error, "Qbic LED POST failed for $ledType")
                    }
                }
            }.awaitAll()
        }
    }

    private suspend fun blinkStatus(status: RoomStatus) {
        val color = status.toColor()
        // The loop ends on cancellation, which either this check or a delay picks up.
        while (currentCoroutineContext().isActive) {
            applyColor(color)
            delay(BLINK_HALF_PERIOD_MS)
            applyColor(LED_OFF)
            delay(BLINK_HALF_PERIOD_MS)
        }
    }

    private suspend fun getLedTypes(): List<String> {
        cachedLedTypes?.let { return it }
        val ledTypes = httpClient.get("$BASE_URL/v1/led")
            .body<LedTypesResponse>()
            .results
        cachedLedTypes = ledTypes
        return ledTypes
    }

    private fun RoomStatus.toColor(): LedColorBody = when (this) {
        RoomStatus.FREE -> LedColorBody(red = 0, green = 255, blue = 0)
        RoomStatus.BUSY -> LedColorBody(red = 255, green = 0, blue = 0)
        RoomStatus.PENDING -> LedColorBody(red = 255, green = 100, blue = 0)  // жёлто-оранжевый для ожидания
        RoomStatus.LOCKED -> LedColorBody(red = 0, green = 0, blue = 0)
    }

    companion object {
        /**
         * Qbic LED HTTP API base.
         */
        private const val BASE_URL = "http://localhost:8080"
        /**
         * One full on and off cycle takes 2 × 1100 = 2200 ms, plus the time for the requests.
         */
        private const val BLINK_HALF_PERIOD_MS = 1100L
        private val LED_OFF = LedColorBody(red = 0, green = 0, blue = 0)
    }
}
