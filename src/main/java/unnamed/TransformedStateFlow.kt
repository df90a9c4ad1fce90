/*
 * Builds a state flow whose values come from passing each value collected from a source, built on
 * the given flow scope and context, through a caller-supplied transform. A shared source does the
 * emitting and is registered during construction. transformedFlow exposes that source as a flow
 * that turns each emitted set of keys into a map from key to current value.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The id is the flow scope's class simple name, or its toString when the class has none, such as
 * an anonymous class; retention defaults to one minute.
 */
open class TransformedStateFlow(
    flowScope: FlowScope,
    context: FlowContext,
    coroutineScope: xm4,
    capacity: Capacity,
    retention: Duration = 1.toDuration(DurationUnit.MINUTES),
    store: KeyedStore = KeyedStore(),
    private val transform: (Any?) -> Any?
) : AbstractStateFlow(
    id = flowScope::class.simpleName ?: flowScope::class.toString(),
    source = FlowSourceHolder(flowScope, context),
    scope = coroutineScope,
    capacityForMemoryJoin = capacity,
    retentionForMemoryJoin = retention,
    isCurrentFlowInitialized = true,
    store = store
) {
    // Emits every collected source value transformed, keyed by the original value.
    private val flow = SharedFlowSource {
        (source as FlowSourceHolder)
            .collectValues()
            .forEach { base ->
                emitValue(transform(base), base, false)
            }
    }

    init {
        // Kotlin runs initializers in declaration order, so flow is already assigned here; placing
        // this block above the property would register null.
        registerSource(flow)
    }

    fun transformedFlow(): Flow<Any?> {
        val upstream = flow.asFlow()
        // Each collector of the returned flow collects the shared source anew through its own
        // MappedCollector.
        return MappedFlow(upstream, this)
    }

    private class MappedFlow(
        private val upstream: Flow<Any?>,
        private val outer: TransformedStateFlow
    ) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(MappedCollector(collector, outer))
        }

        private class MappedCollector(
            private val downstream: FlowCollector<Any?>,
            private val outer: TransformedStateFlow
        ) : FlowCollector<Any?> {
            // Pairs each key of the emitted set with its current value.
            override suspend fun emit(value: Any?) {
                // Each upstream value must be a Set; for example {a, b} becomes {a to
                // currentValue(a), b to currentValue(b)}, read at emission time.
                val map = (value as Set<Any?>).associateWith { outer.currentValue(it) }
                downstream.emit(map)
            }
        }
    }
}
