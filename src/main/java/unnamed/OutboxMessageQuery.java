/*
 * Function reference that binds a MessageRepository instance to getOutboxMessage as a two-argument
 * function from room id and message id to a Flow; createOutboxService hands it to MessageQueue.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import net.folivo.trixnity.core.model.RoomId;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function2;

public final class OutboxMessageQuery extends FunctionReference implements Function2 {
    public OutboxMessageQuery(Object target) {
        super(2, target, MessageRepository.class, "getOutboxMessage",
                "getOutboxMessage(Lnet/alvetra/trixnity/core/model/RoomId;Ljava/lang/String;)Lkotlinx/coroutines/flow/Flow;",
                0);
    }

    @Override
    public Object invoke(Object roomId, Object messageId) {
        // Casts the untyped arguments, so a non-String message id throws ClassCastException before
        // the repository is reached.
        return getOutboxMessage((RoomId) roomId, (String) messageId);
    }

    public final Flow getOutboxMessage(RoomId roomId, String messageId) {
        return ((MessageRepository) receiver).getOutboxMessage(roomId, messageId);
    }
}
