/*
 * Bridges channels and flows. A channel-backed flow either consumes its channel (true) or only
 * receives from it (false). Consuming collection emits every element and then closes the channel
 * with any failure as the cause.
 */
package unnamed

fun <T> asConsumingFlow(unit: ValueChannel<T>): ValueFlow<T> = ChannelBackedFlow(unit, true)

/** Emits every element of [unit] and then closes the channel as consumed. */
public suspend fun <T> ValueCollector<T>.emitFromChannel(unit: ValueChannel<T>) {
    collectFlow(unit, true)
}

/**
 * The finally block closes the channel on both normal completion and failure, and the rethrown
 * exception becomes the close cause.
 */
private suspend fun <T> ValueCollector<T>.collectFlow(unit: ValueChannel<T>, consume: Boolean) {
    checkActive()
    var cause: Throwable? = null
    try {
        for (element in unit) {
            emit(element)
        }
    } catch (t: Throwable) {
        cause = t
        throw t
    } finally {
        if (consume) {
            unit.closeConsumed(cause)
        }
    }
}

fun <T> produceChannel(unit: ValueFlow<T>, open: CoroutineScope2): ValueChannel<T> {
    return FlowCollectors.asResettableFlow(unit).openChannel(open)
}

fun <T> asReceivingFlow(unit: ValueChannel<T>): ValueFlow<T> = ChannelBackedFlow(unit, false)
