/*
 * Function reference that binds an AckTracker instance to its unsafeInsertEventContext method and
 * exposes it as a four-argument QuadFunction taking a room id, an event id, a long value and the
 * continuation; createTimelineContextHealer hands it to TimelineContextHealer.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReference;
import kotlin.coroutines.Continuation;

public final class EventContextInserter extends FunctionReference implements QuadFunction {
    public EventContextInserter(Object target) {
        super(4, target, AckTracker.class, "unsafeInsertEventContext",
                "unsafeInsertEventContext-BWLJW6A(Lnet/alvetra/trixnity/core/model/RoomId;Lnet/alvetra/trixnity/core/model/EventId;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0);
    }

    @Override
    public Object invoke(Object roomId, Object eventId, Object value, Object continuation) {
        // The third argument arrives boxed; any Number is accepted and narrowed with longValue, so
        // an Integer 5 becomes 5L.
        return insertEventContext((RoomId) roomId, (EventId) eventId, ((Number) value).longValue(), (Continuation) continuation);
    }

    public final Object insertEventContext(RoomId roomId, EventId eventId, long value, Continuation continuation) {
        Object result = ((AckTracker) receiver).unsafeInsertEventContext(roomId, eventId, value, continuation);
        // a suspended call passes its marker through unchanged
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            return result;
        }
        // A completed result is wrapped through ResultBox.box before it is returned.
        return ResultBox.box(result);
    }
}
