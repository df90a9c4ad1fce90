/*
 * Contract for objects that expose a DelegateTarget through getDelegate.
 */
package unnamed;

public interface DelegateProvider {
    DelegateTarget getDelegate();
}
