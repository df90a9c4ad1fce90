package unnamed

data class TabsNavigationState(
    val selectedScreenKey: String,
    val provenance: Int,
) {
    // Only the shared EMPTY instance counts as empty, not an equal copy of it.
    fun isEmpty(): Boolean = this === EMPTY

    fun isNotEmpty(): Boolean = !isEmpty()

    companion object {
        // copy() of EMPTY gives an equal but non-empty state.
        val EMPTY = TabsNavigationState("", Int.MIN_VALUE)
    }
}
