/*
 * Commands for the reaction summary: show one event's reactions with a selected key, or clear it.
 */
package unnamed

public sealed interface ReactionCommand {
    public data class ShowReactionSummary(
        public val eventId: EventId,
        public val reactions: List<String>,
        public val selectedKey: String,
    ) : ReactionCommand

    public data object Clear : ReactionCommand
}
