/*
 * Holds loaded directory items and whether more can be loaded; Empty has no items but still
 * expects more.
 */
package unnamed

public data class RoomDirectoryListState(
    public val hasMoreToLoad: Boolean,
    public val items: ListValue<*>
) {
    public companion object {
        @JvmStatic
        public val Empty: RoomDirectoryListState = RoomDirectoryListState(
            hasMoreToLoad = true,
            items = Values.empty()
        )
    }
}
