/*
 * Declares one method that takes a CoroutineScope and returns a Provider4.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public interface Settings {

    public Provider4 create(CoroutineScope coroutineScope);
}
