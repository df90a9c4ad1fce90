/*
 * A LifecycleHolder that also exposes a StateRegistry for saved state.
 */
package unnamed;

public abstract interface SavedStateRegistryHolder
  extends LifecycleHolder
{
  public abstract StateRegistry getSavedStateRegistry();
}
