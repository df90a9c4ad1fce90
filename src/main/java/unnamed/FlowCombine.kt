/*
 * Builds flows that combine two to four source flows. Each result is an anonymous Flow, so nothing
 * runs until collect is called. At that point the sources go to FlowMerge.merge together with the
 * null-returning callback from getNullSupplier. Each values array that merge produces is unpacked
 * by position and passed to the caller's block, and the block's result is emitted. combineTwoFlows
 * instead hands its work straight to Flows.combine.
 */
package unnamed

public fun getNullSupplier(): Callback<Nothing?> = createNullSupplier()

public inline fun combineFourFlows(
    flow1: Flow<Any?>,
    flow2: Flow<Any?>,
    flow3: Flow<Any?>,
    flow4: Flow<Any?>,
    block: FiveArgFunction
): Flow<Any?> {
    // Array order decides the index each flow's value takes in values, so values[0] belongs to
    // flow1 and values[3] to flow4.
    val flows = arrayOf(flow1, flow2, flow3, flow4)
    return object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            FlowMerge.merge(
                collector,
                flows,
                getNullSupplier()
            ) { values ->
                val v1 = values[0]
                val v2 = values[1]
                val v3 = values[2]
                val v4 = values[3]
                emit(block.invoke4(v1, v2, v3, v4))
            }
        }
    }
}

/**
 * Same as the four-flow version with three sources, so values has indices 0 to 2.
 */
public inline fun combineThreeFlows(
    flow1: Flow<Any?>,
    flow2: Flow<Any?>,
    flow3: Flow<Any?>,
    block: FourArgFunction
): Flow<Any?> {
    val flows = arrayOf(flow1, flow2, flow3)
    return object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            FlowMerge.merge(
                collector,
                flows,
                getNullSupplier()
            ) { values ->
                val v1 = values[0]
                val v2 = values[1]
                val v3 = values[2]
                emit(block.invoke3(v1, v2, v3))
            }
        }
    }
}

public inline fun combineTwoFlows(
    flow1: Flow<Any?>,
    flow2: Flow<Any?>,
    transform: TransformFunction
): Flow<Any?> {

    // Unlike combineTwoFlowsWithLambda, this builds no flow here and leaves combining entirely to
    // Flows.combine.
    return Flows.combine(flow1, flow2, transform)
}

public inline fun combineTwoFlowsWithLambda(
    flow1: Flow<Any?>,
    flow2: Flow<Any?>,
    transform: TransformFunction
): Flow<Any?> {
    // The two flows are put in an array at each collect, so firstValue always comes from flow1.
    return object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            FlowMerge.merge(
                collector,
                arrayOf(flow1, flow2),
                getNullSupplier()
            ) { values ->
                val firstValue = values[0]
                val secondValue = values[1]
                emit(transform(firstValue, secondValue))
            }
        }
    }
}

// Supplier that always yields null.
public fun createNullSupplier(): Callback<Nothing?> {
    return NullSupplier
}
