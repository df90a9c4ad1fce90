/*
 * Navigation node that renders the dependency licenses screen. View asks the presenter for the
 * current state, builds two remembered callbacks bound to this node, one to navigate up and one to
 * open a license, and passes them to LicensesScreen. Opening a license forwards the chosen item to
 * each attached plugin that implements LicensesPlugin.
 */
package unnamed;
import com.bumble.appyx.core.node.Node;
import com.bumble.appyx.core.modality.BuildContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DependencyLicensesListNode extends Node {
   public final DependencyLicensesPresenter presenter;

   public DependencyLicensesListNode(BuildContext context, List plugins, DependencyLicensesPresenter presenter) {
      super(context, null, plugins, 2, null);
      this.presenter = presenter;
   }

   @Override
   public void View(androidx.compose.ui.Modifier modifier, Composer $composer, final int $changed) {
      $composer = $composer.startRestartGroup(-1921472576);
      int $dirty = $changed;
      // When the caller has not settled whether this node changed (both bits of mask 48 clear),
      // compare it now: 32 means changed, 16 means the same instance.
      if (($changed & 48) == 0) {
         $dirty |= $composer.changedInstance(this) ? 32 : 16;
      }

      // The body is skipped only when the node is reported unchanged (16) and the low force bit,
      // which recomposeView sets, is clear.
      if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1921472576, $dirty, -1, "io.element.android.features.licenses.impl.list.DependencyLicensesListNode.View (DependencyLicensesListNode.kt:49)");
         }

         LicensesState state = this.presenter.present($composer, 0);
         // A changed node (32) invalidates the remembered callback, and on first composition the
         // slot holds the Empty sentinel; otherwise the previous reference is reused so
         // LicensesScreen receives the same lambda.
         int changedSelf = $dirty & 112;
         boolean invalid = changedSelf == 32;
         Object remembered = $composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new NavigateUpReference(this);
            $composer.updateRememberedValue(remembered);
         }

         Function0 onBackClick = (Function0) remembered;
         changedSelf = $dirty & 112;
         invalid = changedSelf == 32;
         remembered = $composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new OpenLicenseReference(this);
            $composer.updateRememberedValue(remembered);
         }

         LicensesScreenKt.LicensesScreen(state, onBackClick, (Function1) remembered, null, $composer, 0, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      // endRestartGroup yields a scope only when this group can be recomposed; the lambda lets
      // Compose re-run View with the same arguments.
      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((composer, changed) -> recomposeView(this, modifier, $changed, (Composer) composer, (Integer) changed));
      }

   }

   /**
    * Static entry point so OpenLicenseReference can reach the private onOpenLicense.
    */
   public static final void openLicense(DependencyLicensesListNode node, DependencyLicenseItem dependencyLicenseItem) {
      node.onOpenLicense(dependencyLicenseItem);
   }

   private final void onOpenLicense(DependencyLicenseItem dependencyLicenseItem) {
      // Only plugins of type LicensesPlugin are notified, in plugin-list order; with none attached
      // the selection has no effect.
      for (LicensesPlugin plugin : (List<LicensesPlugin>) CollectionsJvmKt.filterIsInstance(this.getPlugins(), LicensesPlugin.class)) {
         plugin.onLicenseSelected(dependencyLicenseItem);
      }

   }

   /**
    * Ignores the changed value Compose passes and re-runs View with the original flags plus the
    * force bit 1, via updateChangedFlags.
    */
   public static Unit recomposeView(DependencyLicensesListNode node, androidx.compose.ui.Modifier modifier, int changed, Composer composer, int unusedChanged) {
      node.View(modifier, composer, ChangedFlags.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   public interface LicensesPlugin extends Plugin {
      void onLicenseSelected(DependencyLicenseItem dependencyLicenseItem);
   }
}
