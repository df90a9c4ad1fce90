package unnamed;
import kotlin.coroutines.Continuation;
import net.folivo.trixnity.core.model.RoomId;

import java.util.List;

/**
 * Every operation takes a Continuation and returns Object instead of a typed result.
 */
public interface EntityStore {

    Object load(Continuation $completion);

    Object save(RoomId roomId, Continuation $completion);

    Object saveAll(List roomIds, Continuation $completion);

    Object delete(RoomId roomId, Continuation $completion);

    Object move(UserId userId, RoomId roomId, Continuation $completion);

    Object update(RoomId roomId, UserId userId, Continuation $completion);

    Object refresh(RefreshRequest refreshRequest, Continuation $completion);
}
