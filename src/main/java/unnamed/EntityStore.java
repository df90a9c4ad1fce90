package unnamed;

import java.util.List;

/**
 * Every operation takes a SuspendContinuation and returns Object instead of a typed result.
 */
public interface EntityStore {

    Object load(SuspendContinuation $completion);

    Object save(RoomId roomId, SuspendContinuation $completion);

    Object saveAll(List roomIds, SuspendContinuation $completion);

    Object delete(RoomId roomId, SuspendContinuation $completion);

    Object move(UserId userId, RoomId roomId, SuspendContinuation $completion);

    Object update(RoomId roomId, UserId userId, SuspendContinuation $completion);

    Object refresh(RefreshRequest refreshRequest, SuspendContinuation $completion);
}
