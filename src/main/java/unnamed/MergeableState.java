/*
 * Wraps an Annotations value as a MergeableResult keyed by its own Kotlin class. Merging combines
 * both states through AnnotationsMerger into a new instance. Intersecting keeps this instance only
 * when the other one is equal, and otherwise gives null.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class MergeableState extends MergeableResult {

  public final Annotations state;

  @Override
    public KClass<?> getKey() {
        return Reflection.getOrCreateKotlinClass(MergeableState.class);
    }

    @Override
    public MergeableResult merge(MergeableResult other) {
        // The cast throws ClassCastException if other is a different MergeableResult subtype.
        return merge((MergeableState)other);
    }

  @Override
  public MergeableResult intersect(MergeableResult other) {
    return takeIfSame((MergeableState) other);
  }

  public MergeableState(Annotations state) {
        this.state = state;
    }

  public MergeableState merge(MergeableState other) {
      // A null other leaves this instance as the result.
      if (other == null) {
          return this;
      }
      Annotations stateRemerged = AnnotationsMerger.merge(this.state, other.state);
      return new MergeableState(stateRemerged);
  }

  public final Annotations getState() {
        return this.state;
  }

  @Override
  public boolean equals(Object obj) {
      if (!(obj instanceof MergeableState)) {
          return false;
      }
      // Equality and hashCode both depend only on state; hashCode calls state directly, so it
      // needs state to be non-null.
      return Intrinsics.areEqual(((MergeableState)obj).state, this.state);
  }

  public MergeableState takeIfSame(MergeableState other) {
      MergeableState other$iv = Intrinsics.areEqual(other, this) ? this : null;
      return other$iv;
  }

  @Override
  public int hashCode() {
      return this.state.hashCode();
  }

}
