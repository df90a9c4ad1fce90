/*
 * Bridges the shared NoiseSuppressionStrategy object to JS. JS picks an engine by its index in
 * NoiseSuppressionEngine and reads performance statistics as a map. The strategy's force-disabled
 * callback becomes a NOISE_SUPPRESSION_FORCE_DISABLED device event carrying the message and the
 * same statistics. The callback is set when the module is created and cleared in invalidate.
 */
package ru.brirolor.talk.reactnative.modules.noisesuppression

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import timber.log.Timber

/**
 * React Native модуль для управления шумоподавлением.
 *
 * Предоставляет методы для:
 * - Установки движка шумоподавления
 * - Получения статистики производительности
 */
class NoiseSuppressionModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    companion object {
        private const val TAG = "NoiseSuppressionNativeModule"
        private const val NOISE_SUPPRESSION_FORCE_DISABLED = "NOISE_SUPPRESSION_FORCE_DISABLED"
    }

    /**
     * The strategy holds a single onForceDisabled slot, so this assignment replaces any handler
     * set before it.
     */
    init {
        NoiseSuppressionStrategy.onForceDisabled = { message, stats ->
            emitForceDisabledEvent(message, stats)
        }
    }

    override fun getName(): String = "NoiseSuppressionNativeModule"

    /**
     * Конвертирует статистику в WritableMap для отправки в RN.
     */
    private fun buildStatsWritableMap(stats: PerformanceStatistics?): WritableMap {
        val map = Arguments.createMap()
        // Null statistics give an empty map, so JS still receives an object.
        if (stats == null) return map
        map.putInt("processedBufferCount", stats.processedBufferCount.toInt())
        // Times are rounded to the nearest whole millisecond, so 2.6 becomes 3 and 2.4 becomes 2;
        // the Long counters are narrowed to Int.
        map.putInt("averageInferenceTimeMs", Math.round(stats.averageInferenceTimeMs).toInt())
        map.putInt("maximumInferenceTimeMs", Math.round(stats.maximumInferenceTimeMs).toInt())
        map.putInt("loadingTimeMs", Math.round(stats.loadingTimeMs).toInt())
        map.putInt("resetCount", stats.resetCount.toInt())
        map.putInt("engineFrameSize", stats.engineFrameSize)
        map.putInt("sampleRate", stats.sampleRate)
        return map
    }

    /**
     * Отправляет событие NOISE_SUPPRESSION_FORCE_DISABLED в JS.
     */
    private fun emitForceDisabledEvent(message: String, stats: PerformanceStatistics?) {
        try {
            val payload = buildStatsWritableMap(stats).apply { putString("message", message) }
            reactApplicationContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(NOISE_SUPPRESSION_FORCE_DISABLED, payload)
        } catch (e: Exception) {
            // Emit failures are logged here and do not propagate back into the strategy's callback
            // invocation.
            Timber.tag(TAG).e(e, "Ошибка отправки события $NOISE_SUPPRESSION_FORCE_DISABLED")
        }
    }

    /**
     * Устанавливает движок шумоподавления по индексу.
     *
     * Индексы соответствуют порядку в enum NoiseSuppressionEngine.
     */
    @ReactMethod
    fun setNoiseSuppressionEngine(engineId: Double, promise: Promise) {
        Timber.tag(TAG).i("setNoiseSuppressionEngine: $engineId")

        // JS numbers arrive as Double and toInt truncates toward zero, so 1.0 and 1.9 both select
        // RNNOISE, the entry after NONE.
        val engineIndex = engineId.toInt()
        val engines = NoiseSuppressionEngine.entries
        if (engineIndex < 0 || engineIndex >= engines.size) {
            promise.reject("invalid_engine", "Invalid noise suppression engine id: $engineIndex")
            return
        }

        val targetEngine = engines[engineIndex]
        try {
            // A false result and a thrown exception both reject with init_error; only the
            // exception case attaches a cause.
            val ok = NoiseSuppressionStrategy.setNoiseSuppressionEngine(targetEngine, reactApplicationContext)
            if (ok) {
                promise.resolve(null)
            } else {
                promise.reject("init_error", "Failed to initialize noise suppression engine: ${targetEngine.value}")
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Ошибка при установке движка шумоподавления: ${targetEngine.value}")
            promise.reject("init_error", "Failed to initialize noise suppression engine: ${targetEngine.value}", e)
        }
    }

    /**
     * Получает статистику производительности текущего движка шумоподавления.
     */
    @ReactMethod
    fun getPerformanceStatistics(promise: Promise) {
        // Resolves an empty map when the strategy has no statistics.
        promise.resolve(buildStatsWritableMap(NoiseSuppressionStrategy.performanceStatistics))
    }

    // Методы-заглушки для подписки на события из JS.
    @ReactMethod
    fun removeListeners(@Suppress("UNUSED_PARAMETER") count: Int) {}

    /**
     * These no-ops satisfy React Native's NativeEventEmitter, which calls addListener and
     * removeListeners on the module when JS subscribes or unsubscribes.
     */
    @ReactMethod
    fun addListener(@Suppress("UNUSED_PARAMETER") eventName: String) {}

    override fun invalidate() {
        NoiseSuppressionStrategy.onForceDisabled = null
        super.invalidate()
    }
}
