/*
 * Composable lookup of the view-model store owner for the current composition. It reads the
 * Android View from the composition locals and resolves its owner through ViewModelOwnerLookup.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class LocalViewModelStoreOwnerKt {
  public static final ViewModelOwner findViewTreeViewModelStoreOwner(ComposerImpl $composer, int $changed) {
    // Trace events start only while a trace is in progress, and the matching end below uses the
    // same check so each start gets an end.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1382572291, $changed, -1, "androidx.lifecycle.viewmodel.compose.findViewTreeViewModelStoreOwner (LocalViewModelStoreOwner.android.kt:25)");
    }
    // Reading LocalView ties the lookup to the view that hosts this composition.
    Object consume$iv = $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
    ViewModelOwner viewTreeViewModelStoreOwner = ViewModelOwnerLookup.find((View) consume$iv);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return viewTreeViewModelStoreOwner;
  }
}
