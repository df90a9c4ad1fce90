package unnamed

import com.facebook.react.bridge.WritableMap

/**
 * Event whose name and data are supplied by the caller.
 */
class InteropEvent(
    private val eventName: String,
    private val eventData: WritableMap?,
    viewTag: Int,
    surfaceId: Int
) : BaseEvent(viewTag, surfaceId) {
    override fun getEventName(): String = eventName

    override fun getEventData(): WritableMap? = eventData

    companion object {
        /**
         * Companion init runs once per class load, on first access to InteropEvent, so the usage
         * is logged once regardless of how many events are created.
         */
        init {
            // Reports the first use of this class.
            UsageLogger.logUsage("InteropEvent")
        }
    }
}
