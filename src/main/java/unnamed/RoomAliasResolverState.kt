/*
 * Pairs a room alias and its resolve result with an untyped event sink.
 */
package unnamed

data class RoomAliasResolverState(
    val roomAlias: RoomAlias,
    val resolveState: PlaybackResult,
    val eventSink: (Any?) -> Any?
)
