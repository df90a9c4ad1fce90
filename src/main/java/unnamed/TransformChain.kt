/*
 * Passes a room state through the listed transforms in order, each output feeding the next; with
 * no transforms the input returns unchanged.
 */
package unnamed

public class TransformChain(private val transforms: Deferred3) {
    public suspend fun invokeTransform(state: RoomState): RoomState {
        var current = state
        for (t in transforms.withValue(ListFlattener()::invokeList)) {
            current = t.invoke(current)
        }
        return current
    }
}
