/*
 * Forwards an int unchanged to Compose's updateChangedFlags; the private constructor keeps the
 * class static-only.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's changed-flags update for a restarted group, under the name the lowered nodes call. */
final class ChangedFlags {
  private ChangedFlags() {}

  static int update(int flags) {
    return RecomposeScopeImplKt.updateChangedFlags(flags);
  }
}
