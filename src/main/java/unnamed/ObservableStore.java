/*
 * Interface extending StoreBase without adding members of its own.
 */
package unnamed;

public interface ObservableStore extends StoreBase {
}
