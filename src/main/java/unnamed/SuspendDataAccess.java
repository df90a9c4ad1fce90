package unnamed;

/**
 * Each method is a suspend call: it takes the continuation and returns either the result or a
 * suspension marker.
 */
public interface SuspendDataAccess {
    public Object fetchFirst(SuspendContinuation ci);

    public Object fetchSecond(UserId userId, SuspendContinuation ci);

    public Object fetchThird(RequestData requestData, SuspendContinuation ci);

    public Object fetchFourth(UserId userId, SuspendContinuation ci);
}
