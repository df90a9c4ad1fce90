/*
 * Abstract base for TaskHandler implementations; it declares no members itself.
 */
package unnamed;

public abstract class BaseTaskHandler implements TaskHandler {
}
