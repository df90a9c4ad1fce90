package unnamed

/** Ordered timeline keys together with the item stored under each key. */
data class TimelineOrder(
    val keys: List<String>,
    val byKey: Map<String, Any>,
) {
    companion object {
        /**
         * A single shared instance; getEmpty always returns this same object.
         */
        private val EMPTY = TimelineOrder(
            keys = emptyList(),
            byKey = emptyMap(),
        )

        @JvmStatic
        fun getEmpty(): TimelineOrder {
            return EMPTY
        }
    }
}
