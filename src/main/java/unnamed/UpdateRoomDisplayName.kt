/*
 * Sets a room's explicit display name only when the state has a display name with no explicit name
 * and its first hero is the given user; in every other case the state comes back unchanged.
 */
package unnamed

private data class UpdateRoomDisplayName(val room: UserId,
                                         val name: String) {
    suspend infix operator fun invoke(state: RoomState?): RoomState? {
        val result = state?.displayName

        // Heroes from the summary take precedence, and the display name's own heroes are the
        // fallback.
        val hero = result?.summary?.heroes?.t0() ?: result?.heroes?.X0()

        if (state == null || result == null) return state
        if (!result.explicitName.isNullOrEmpty()) return state
        if (hero != room) return state

        // The copy changes only the explicit name and keeps every other field.
        return state.copy(
                displayName = result.copy(explicitName = name)
        )
    }
}
