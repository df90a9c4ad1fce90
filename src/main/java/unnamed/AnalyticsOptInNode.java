/*
 * Renders the analytics opt-in screen as a navigation node built with an empty node view and the
 * given plugins. During composition View reads the hosting Activity from the local context and
 * takes the current state from the presenter. It hands that state and a remembered callback to
 * AnalyticsOptInView. The callback runs openCookiePolicy, which passes the Activity and a
 * theme-derived flag to UrlOpener along with a fixed cookie-policy address.
 */
package unnamed;
import com.bumble.appyx.core.node.Node;
import com.bumble.appyx.core.modality.BuildContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.bumble.appyx.core.node.EmptyNodeView;
import kotlin.Unit;

import android.app.Activity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public final class AnalyticsOptInNode extends Node {
  public final AnalyticsOptInPresenterImpl presenter;

  public AnalyticsOptInNode(BuildContext componentContext, List plugins, AnalyticsOptInPresenterImpl presenter) {
    super(componentContext, EmptyNodeView.INSTANCE, plugins);
    this.presenter = presenter;
  }

  /**
   * Re-enters View for the restart scope, with bit 0 of the changed flags set before they go
   * through ChangedFlags.update.
   */
  public static Unit viewWithChangedFlags(AnalyticsOptInNode node, androidx.compose.ui.Modifier modifier, int changed, Composer composer, int force) {
    node.View(modifier, composer, ChangedFlags.update(changed | 1));
    return Unit.INSTANCE;
  }

  public static Unit invokeOpenCookiePolicy(AnalyticsOptInNode node, Activity activity, boolean canOpenCookiePolicy) {
    node.openCookiePolicy(activity, canOpenCookiePolicy);
    return Unit.INSTANCE;
  }

  @Override
  public void View(androidx.compose.ui.Modifier modifier, Composer composer, int $changed) {
    Composer $composer;
    int $dirty;
    Composer $composer2 = composer.startRestartGroup(-1826863320);
    $dirty = $changed;
    // Bits 2 and 4 record whether the modifier is unchanged or changed, and they are computed only
    // when the caller left them unset.
    if (($changed & 6) == 0) {
      $dirty |= $composer2.changed(modifier) ? 4 : 2;
    }
    if (($changed & 48) == 0) {
      $dirty |= $composer2.changed(this) ? 32 : 16;
    }
    $composer = $composer2;
    // The body is skipped only when the dirty bits under mask 19 equal 18, meaning the modifier
    // and the node are both unchanged and bit 0 is clear; for example, dirty 18 skips while dirty
    // 20 runs.
    if ($composer.shouldExecute(!((($dirty & 19) ^ 18) == 0), 1 & $dirty)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1826863320, $dirty, -1, "io.element.android.features.analytics.impl.AnalyticsOptInNode.View (AnalyticsOptInNode.kt:44)");
      }
      Object consume$iv = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      Activity activity = (Activity) consume$iv;
      // The flag is true when the current theme is not light, and the callback below captures it.
      boolean canOpenCookiePolicy = !AppTheme.INSTANCE.isLight($composer2, AppTheme.defaultFlags);
      AnalyticsOptInState state = this.presenter.present($composer2, 0);
      boolean invalid$iv = ($dirty & 112) == 32;
      // The callback is rebuilt when the node changed (bit 32), the Activity instance changed or
      // the flag changed; otherwise the remembered one is reused, so the view receives the same
      // callback object.
      boolean invalid$iv2 = ($composer2.changedInstance(activity) | invalid$iv) | $composer2.changed(canOpenCookiePolicy);
      Object value$iv = $composer2.rememberedValue();
      if (invalid$iv2 || value$iv == Composer.Companion.getEmpty()) {
        final boolean canOpen = canOpenCookiePolicy;
        Object openPolicyCallback = (Function0) () -> invokeOpenCookiePolicy(this, activity, canOpen);
        $composer2.updateRememberedValue(openPolicyCallback);
        value$iv = openPolicyCallback;
      }
      Function0 callback = (Function0) value$iv;
      // Moves the modifier's change bits into the third parameter's slot for AnalyticsOptInView;
      // for example, dirty 4 becomes 256.
      int i = ($dirty << 6) & 896;
      $composer = $composer2;
      AnalyticsOptInViewKt.AnalyticsOptInView(state, callback, modifier, $composer2, i, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      // When this scope recomposes later, View is called again through viewWithChangedFlags with
      // the original flags.
      endRestartGroup.updateScope((nextComposer, nextChanged) -> viewWithChangedFlags(this, modifier, $changed, (Composer) nextComposer, (Integer) nextChanged));
    }
  }

  public final void openCookiePolicy(Activity activity, boolean canOpenCookiePolicy) {
    UrlOpener.openUrl(activity, null, canOpenCookiePolicy, "https://vendor.example/cookie-policy");
  }
}
