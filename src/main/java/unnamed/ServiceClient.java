/*
 * Client with two suspending calls that take a Continuation and return Object, plus a plain
 * getVersion.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface ServiceClient {
    Object query(KeyBackupVersion2 keyBackupVersion2, String str, Continuation continuation);
    Object mutate(RoomId roomId, String str, Continuation continuation);
    AccountInfo getVersion();
}
