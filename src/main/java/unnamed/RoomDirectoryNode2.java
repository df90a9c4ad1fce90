/*
 * Navigation node for the room directory screen. View takes state from the presenter and renders
 * RoomDirectoryView with two remembered callbacks. One callback forwards a clicked result to every
 * plugin that implements RoomDirectoryEntryPoint.Listener, and the other calls navigateUp. Both
 * callbacks are function-reference objects that are re-created only when the node itself changed,
 * so recompositions with the same node reuse them. viewWithChangedFlags lets the restart scope run
 * View again.
 */
package unnamed;
import com.bumble.appyx.core.node.Node;
import com.bumble.appyx.core.modality.BuildContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RoomDirectoryNode2 extends Node {
  public final CacheHolder presenter;

  public RoomDirectoryNode2(BuildContext componentContext, List plugins, CacheHolder presenter) {
    super(componentContext, null, plugins, 2, null);
    this.presenter = presenter;
  }

  /**
   * Re-enters View for the restart scope, with bit 0 of the changed flags set before they go
   * through ChangedFlags.update.
   */
  public static Unit viewWithChangedFlags(RoomDirectoryNode2 node, androidx.compose.ui.Modifier modifier, int changed, ComposerImpl composer, int force) {
    node.View(modifier, composer, ChangedFlags.update(changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Static entry point so that ResultClickFunction can reach the private dispatch method.
   */
  public static final void onResultClick(RoomDirectoryNode2 node, RoomDescription description) {
    node.dispatchResultClick(description);
  }

  @Override
  public void View(androidx.compose.ui.Modifier modifier, ComposerImpl composer, int $changed) {
    ComposerImpl $composer;
    int $dirty;
    ComposerImpl $composer2 = composer.startRestartGroup(-1223369214);
    $dirty = $changed;
    if (($changed & 6) == 0) {
      $dirty |= $composer2.changed(modifier) ? 4 : 2;
    }
    if (($changed & 48) == 0) {
      $dirty |= $composer2.changed(this) ? 32 : 16;
    }
    $composer = $composer2;
    // Skipped only when the dirty bits under mask 19 equal 18 (modifier and node unchanged, bit 0
    // clear); for example, dirty 18 skips while 36 runs.
    if ($composer.shouldExecute(!((($dirty & 19) ^ 18) == 0), 1 & $dirty)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1223369214, $dirty, -1, "io.element.android.features.roomdirectory.impl.root.RoomDirectoryNode.View (RoomDirectoryNode.kt:44)");
      }
      RoomDirectoryState state = this.presenter.present($composer2, 0);
      // Both remembered callbacks are invalidated only by bit 32, which means the node instance
      // changed; a changed modifier alone keeps them.
      boolean invalid$iv = ($dirty & 112) == 32;
      Object value$iv = $composer2.rememberedValue();
      if (invalid$iv || value$iv == ComposerImpl.Companion.getEmpty()) {
        value$iv = new ResultClickFunction(this);
        $composer2.updateRememberedValue(value$iv);
      }
      Function1 onResultClick = (Function1) ((ComposeFunction) value$iv);
      boolean invalid$iv2 = ($dirty & 112) == 32;
      Object value$iv2 = $composer2.rememberedValue();
      if (invalid$iv2 || value$iv2 == ComposerImpl.Companion.getEmpty()) {
        value$iv2 = new NavigateUpFunction(this);
        $composer2.updateRememberedValue(value$iv2);
      }
      ComposeFunction kFunction = (ComposeFunction) value$iv2;
      // Moves the modifier's change bits into the fourth parameter's slot; for example, dirty 4
      // becomes 2048 and dirty 2 becomes 1024.
      int i = ($dirty << 9) & 7168;
      $composer = $composer2;
      RoomDirectoryViewKt.RoomDirectoryView(state, (Function1) onResultClick, (Function0) kFunction, modifier, $composer2, i, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      // A later recomposition of this scope calls View again through viewWithChangedFlags with the
      // original flags.
      endRestartGroup.updateScope((nextComposer, nextChanged) -> viewWithChangedFlags(this, modifier, $changed, (ComposerImpl) nextComposer, (Integer) nextChanged));
    }
  }

  private final void dispatchResultClick(RoomDescription description) {
    // Every plugin that is a Listener receives the description, in plugin order; with no such
    // plugin the click has no effect.
    for (RoomDirectoryEntryPoint.Listener callback : (List<RoomDirectoryEntryPoint.Listener>) FilteringKt.filterIsInstance(getPlugins(), RoomDirectoryEntryPoint.Listener.class)) {
      callback.onResultClick(description);
    }
  }
}
