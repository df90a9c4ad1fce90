/*
 * Predicate that is true when an entry's scope equals the stored key under Intrinsics.areEqual, so
 * a null scope matches a null key.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class KeyMatcher extends Lambda implements Function1 {
  public final ScopeKey key;

  public KeyMatcher(ScopeKey key) {
    super(1);
    this.key = key;
  }

  public final Boolean matches(RegistryEntry entry) {
    return Intrinsics.areEqual(entry.getScope(), this.key);
  }

  @Override
  public Object invoke(Object p1) {
    return this.matches((RegistryEntry) p1);
  }
}
