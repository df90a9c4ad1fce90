/*
 * Four suspending fetches in Kotlin's continuation style, each returning Object; two are keyed by
 * a user id.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendDataAccess {
    public Object fetchFirst(Continuation ci);

    public Object fetchSecond(UserId userId, Continuation ci);

    public Object fetchThird(RequestData requestData, Continuation ci);

    public Object fetchFourth(UserId userId, Continuation ci);
}
