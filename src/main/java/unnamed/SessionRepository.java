/*
 * Session data operations. Every method except createRequest takes a Continuation and returns
 * Object, which is the Java form of a Kotlin suspend function. createRequest returns a Flow
 * instead.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public interface SessionRepository {
    Flow createRequest(String str, String str2);

    Object deleteToken(String str, String str2, Continuation continuation);

    Object fetchAccount(StoredSession storedSession, Continuation continuation);

    Object fetchToken(String str, String str2, Continuation continuation);

    Object loadProfile(StoredSession storedSession, Continuation continuation);

    Object refreshToken(String str, String str2, Continuation continuation);
}
