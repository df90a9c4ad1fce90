package unnamed

/** Marks a slot of FlowMerge's value array that its flow has not filled yet. */
internal object Unset
