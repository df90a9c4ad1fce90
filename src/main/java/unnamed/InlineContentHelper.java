/*
 * Handles text with inline content. hasInlineContent tests whether any inline-content annotation
 * exists. resolveInlineContent pairs each annotation with an entry of a caller-supplied map.
 * renderInlineChildren composes one layout node per range and hands the covered substring to that
 * range's content. The composable registers a restart block in its recompose scope, so it can
 * rerun later with the same text and ranges.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public abstract class InlineContentHelper {
    /**
     * Returned whenever the map is null or empty, so those calls build no new lists.
     */
    public static final KeyedValue EMPTY = new KeyedValue(ArrayOps.empty(), ArrayOps.empty());

  public static final void renderInlineChildren(final AnnotatedString text, final List inlineContents, ComposerApi $composer, final int $changed) {
      // $dirty records per-parameter change state: for text, 4 means changed and 2 unchanged; for
      // inlineContents the values are 32 and 16. A parameter whose bits the caller already set is
      // not checked again.
      int $dirty = $changed;
      ComposerApi $composer2 = $composer.withOffset(-1794596951);
      if (($changed & 6) == 0) {
          $dirty = ($composer2.recordUsed(text) ? 4 : 2) | $changed;
      }
      if (($changed & 48) == 0) {
          $dirty |= $composer2.changedValue(inlineContents) ? 32 : 16;
      }
      // The masked value is 18 only when both parameters were seen as unchanged (2 and 16) and bit
      // 0 is clear; applyBooleanInt then decides whether the body runs or is skipped.
      if ($composer2.applyBooleanInt(($dirty & 19) != 18, $dirty & 1)) {
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-1794596951, $dirty, -1, "androidx.compose.foundation.text.InlineChildren (AnnotatedStringResolveInlineContent.kt:67)");
          }
          // The size is read once and the list is walked by index.
          int size = ((Collection) inlineContents).size();
          for (int i = 0; i < size; i++) {
              // Emits one layout node per inline content range and renders its content inside it.
              AnnotatedString.Range range = (AnnotatedString.Range) inlineContents.get(i);
              // Each range is split into its content function and its start and end offsets into
              // text.
              TransformFunction content$iv = (TransformFunction) range.component1();
              int start = range.component2();
              int end = range.component3();
              InlineMeasurePolicy measurePolicy = InlineMeasurePolicy.INSTANCE;
              androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
              // The composite key hash and the current local map are captured before the node is
              // created, so they can be written into it below.
              int compositeKeyHash = CurrentComposerKt.getCurrentCompositeKeyHash($composer2, 0);
              CompositionLocalMap localMap = $composer2.getSnapshotSource();
              androidx.compose.ui.e modifier = androidx.compose.ui.c.e($composer2, modifierCompanion);
              androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
              Function0 factory$iv = nodeCompanion.a();
              // Creating a node needs an applier; a missing one is reported through
              // invalidApplier.
              if ($composer2.getApplier() == null) {
                  CurrentComposerKt.invalidApplier();
              }
              $composer2.endGroup();
              if ($composer2.isSkipping()) {
                  $composer2.applyChange(factory$iv);
              } else {
                  $composer2.finalizeComposition();
              }
              // Through the updater, the measure policy, the local map and the modifier are
              // written into the new node using the companion's e(), g() and f() setters.
              ComposerApi composerApi = ComposerKt.updaterOf($composer2);
              ComposerKt.set(composerApi, measurePolicy, nodeCompanion.e());
              ComposerKt.set(composerApi, localMap, nodeCompanion.g());
              Function2 block = nodeCompanion.b();
              // The hash is recorded and the b() block applied only when the composer is skipping
              // or the next slot differs from the current hash, so an unchanged hash is not
              // written again.
              if (composerApi.isSkipping() || !Intrinsics.areEqual(composerApi.nextSlot(), compositeKeyHash)) {
                  composerApi.recordDisposal(compositeKeyHash);
                  composerApi.updateRemembered(compositeKeyHash, block);
              }
              ComposerKt.set(composerApi, modifier, nodeCompanion.f());
              // The content receives the substring between start and end; e.g. start 3 and end 5
              // on "abcdefg" passes "de".
              content$iv.invoke(text.subSequence(start, end).getText(), $composer2, 0);
              // Ends this range's group before the next range starts.
              $composer2.endReplaceableGroup();
          }
          if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
          }
      } else {
          $composer2.startReplaceableGroup();
      }
      // When a scope exists, it gets a RestartBlock so recomposition can call renderInlineChildren
      // again with the same arguments.
      RecomposeScope scope = $composer2.getSlotTable();
      if (scope != null) {
          final class RestartBlock extends Lambda implements Function2 {
              public RestartBlock() {
                  super(2);
              }

              public final void invoke(ComposerApi composer, int i) {
                  // Bit 0 is forced on in the changed flags before updateChangedFlags adjusts them
                  // for the rerun.
                  InlineContentHelper.renderInlineChildren(text, inlineContents, composer, RecomposeScopeImpl_jvmKt.updateChangedFlags($changed | 1));
              }

              @Override
              public Object invoke(Object o, Object o1) {
                  // The generic invoke unboxes the Number argument and returns Unit, as Function2
                  // requires.
                  invoke((ComposerApi) o, ((Number) o1).intValue());
                  return Unit.INSTANCE;
              }
          }
          scope.updateScope(new RestartBlock());
      }
  }

  /**
   * Searches the whole text, from 0 to its length, for annotations under the inline-content tag,
   * and is true if any exist.
   */
  public static final boolean hasInlineContent(final AnnotatedString $this$hasInlineContent) {
      return $this$hasInlineContent.hasStringAnnotations("androidx.compose.foundation.text.inlineContent", 0, $this$hasInlineContent.getText().length());
  }

  public static final KeyedValue resolveInlineContent(final AnnotatedString $this$resolveInlineContent, final Map inlineContentMap) {
      // A null or empty map skips the annotation scan entirely.
      if (inlineContentMap != null && !inlineContentMap.isEmpty()) {
          List annotations = $this$resolveInlineContent.getStringAnnotations("androidx.compose.foundation.text.inlineContent", 0, $this$resolveInlineContent.getText().length());
          ArrayList ids = new ArrayList<>();
          ArrayList range = new ArrayList<>();
          int size = ((Collection) annotations).size();
          for (int i = 0; i < size; i++) {
              // An id with no entry in the map is skipped.
              AnnotatedString.Range annotation = (AnnotatedString.Range) annotations.get(i);
              InlineTextContent content = (InlineTextContent) inlineContentMap.get(annotation.getItem());
              if (content != null) {
                  // Both lists gain one entry for each matched annotation, so they stay the same
                  // length and aligned by index.
                  ids.add(new AnnotatedString.Range(content.getPlaceholder(), annotation.getStart(), annotation.getEnd()));
                  range.add(new AnnotatedString.Range(content.getChildren(), annotation.getStart(), annotation.getEnd()));
              }
          }
          return new KeyedValue(ids, range);
      }
      return InlineContentHelper.EMPTY;
  }

}
