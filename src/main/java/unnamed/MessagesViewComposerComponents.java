/*
 * Draws the bottom-sheet area beneath the message list with Compose. When canSendMessage is true
 * it emits a column holding the suggestions panel and the message composer; otherwise it shows a
 * banner with the cantSendMessage string. Both composables follow one shape: open a restart group,
 * work out which inputs changed, then run the body or skip to the group end. Finally they close
 * the group and register a restart lambda. That lambda goes through the matching _u24lambda_u240
 * helper, which calls the composable again with bit 0 added to the original changed flags via
 * updateChangedFlags.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class MessagesViewComposerComponents {
   public static Unit cantSendMessageBanner_u24lambda_u240(int changed, Composer composer, int force) {
      cantSendMessageBanner(composer, ComposeFlags.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   public static Unit messagesViewComposerBottomSheetContents_u24lambda_u240(boolean isEnabled, boolean canSendMessage, String text,
         PlaybackResult textState, PlaybackResult modeState, MessageComposerState composerState, ComposerSettings composerSettings,
         boolean isExpanded, Function1 onEvent, int changed, Composer composer, int force) {
      messagesViewComposerBottomSheetContents(isEnabled, canSendMessage, text, textState, modeState, composerState, composerSettings,
            isExpanded, onEvent, composer, ComposeFlags.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   public static final void cantSendMessageBanner(Composer composer, int changed) {
      // The group key ties this call site to its slot in the composition, so it must stay the same
      // across recompositions.
      Composer restartComposer = composer.startRestartGroup(816496424);
      // The changed != 0 hint and bit 0 of changed let shouldExecute decide. When it says no,
      // skipToGroupEnd skips the whole body.
      if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
         // traceEventStart and traceEventEnd run only while tracing is active, and they must stay
         // paired around the body.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(816496424, changed, -1,
                  "io.element.android.features.messages.impl.components.CantSendMessageBanner (MessagesViewComposerBottomSheetContents.kt:81)");
         }
         androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
         androidx.compose.ui.e fillWidth = w.h(modifierCompanion, 0.0F, 1, null);
         AppTheme theme = AppTheme.INSTANCE;
         int themeStability = AppTheme.STABILITY;
         // The column background uses backgroundColor from the theme colors, which are read
         // through the composer.
         androidx.compose.ui.e background = androidx.compose.foundation.a.d(fillWidth,
               AppThemeAccessors.colors(theme, restartComposer, themeStability).backgroundColor(), null, 2, null);
         androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
         androidx.compose.foundation.layout.c.m top = arrangement.h();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(top, alignment.getStart(), restartComposer, 0);
         int columnKeyHash = ComposablesHelper.currentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
         androidx.compose.ui.e columnModifier = androidx.compose.ui.c.e(restartComposer, background);
         androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
         NodeConstructor columnFactory = nodeCompanion.a();
         // Node emission works in steps. A missing applier is reported, then startReusableNode
         // opens the node; createNode builds it on first insertion, and useNode reuses the
         // existing one on later passes. The measure policy and composition locals are set next.
         // The key hash is written only when inserting or when it differs from the remembered
         // value, and the modifier goes last.
         if (restartComposer.getApplier() == null) {
            ComposablesHelper.invalidApplier();
         }
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
         } else {
            restartComposer.useNode();
         }
         Composer columnUpdater = NodeUpdater.of(restartComposer);
         NodeUpdater.set(columnUpdater, columnPolicy, nodeCompanion.e());
         NodeUpdater.set(columnUpdater, columnLocals, nodeCompanion.g());
         Function2 setColumnKeyHash = nodeCompanion.b();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
         }
         NodeUpdater.set(columnUpdater, columnModifier, nodeCompanion.f());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The divider is the column's first child, so it sits above the row.
         Dividers.horizontalDivider(null, 0.0F, AppThemeAccessors.colors(theme, restartComposer, themeStability).dividerColor(),
               restartComposer, 0, 3);
         // Row padding is built from the Dp values 16 and 18.
         androidx.compose.ui.e rowPadding = androidx.compose.foundation.layout.s.j(w.h(modifierCompanion, 0.0F, 1, null), Dp.of(16.0F),
               Dp.of(18.0F));
         Alignment.Vertical centerVertically = alignment.getCenterVertically();
         // Row children are centered vertically and laid out with arrangement.b().
         MeasurePolicy rowPolicy = androidx.compose.foundation.layout.t.b(arrangement.b(), centerVertically, restartComposer, 54);
         int rowKeyHash = ComposablesHelper.currentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
         androidx.compose.ui.e rowModifier = androidx.compose.ui.c.e(restartComposer, rowPadding);
         NodeConstructor rowFactory = nodeCompanion.a();
         // The same node steps as for the column, now for the row inside it.
         if (restartComposer.getApplier() == null) {
            ComposablesHelper.invalidApplier();
         }
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
         } else {
            restartComposer.useNode();
         }
         Composer rowUpdater = NodeUpdater.of(restartComposer);
         NodeUpdater.set(rowUpdater, rowPolicy, nodeCompanion.e());
         NodeUpdater.set(rowUpdater, rowLocals, nodeCompanion.g());
         Function2 setRowKeyHash = nodeCompanion.b();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
         }
         NodeUpdater.set(rowUpdater, rowModifier, nodeCompanion.f());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The message comes from the cantSendMessage string resource, colored with textColor,
         // styled with bodyStyle and center-aligned.
         String message = StringResources.stringResource(MessagesStrings.cantSendMessage, restartComposer, 0);
         long textColor = AppThemeAccessors.colors(theme, restartComposer, themeStability).textColor();
         TextStyle textStyle = AppThemeAccessors.typography(theme).bodyStyle();
         TextComposables.text(message, null, textColor, null, null, TextAlign.box(TextAlign.Companion.center()), 0, false, 0, 0, null,
               textStyle, restartComposer, 0, 0, 2010);
         // The first endNode closes the row and the second closes the column, mirroring the two
         // startReusableNode calls; dropping either leaves the node tree unbalanced.
         restartComposer.endNode();
         restartComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }
      // endRestartGroup returns null when nothing needs restarting. Otherwise the lambda captures
      // the original changed value for the next run.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, force) -> cantSendMessageBanner_u24lambda_u240(changed, (Composer) nextComposer, (Integer) force));
      }
   }

   public static final void messagesViewComposerBottomSheetContents(boolean isEnabled, boolean canSendMessage, String text,
         PlaybackResult textState, PlaybackResult modeState, MessageComposerState composerState, ComposerSettings composerSettings,
         boolean isExpanded, Function1 onEvent, Composer composer, int changed) {
      // dirty starts from the caller's flags, and each parameter owns a three-bit slot from bit 1
      // up. isEnabled uses bits 1–3, canSendMessage 4–6 and text 7–9, and so on up to onEvent at
      // 25–27. When a slot's low two bits are both clear, the composer is asked and writes 4 for
      // changed or 2 for unchanged, shifted into that slot; canSendMessage thus gets 32 or 16.
      int dirty = changed;
      // The non-null parameters are checked first, throwing NullPointerException before any group
      // is opened.
      text.getClass();
      textState.getClass();
      modeState.getClass();
      composerState.getClass();
      composerSettings.getClass();
      onEvent.getClass();
      Composer restartComposer = composer.startRestartGroup(-1549781443);
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changedBoolean(isEnabled) ? 4 : 2) | changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changedBoolean(canSendMessage) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(text) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changed(textState) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.changed(modeState) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= restartComposer.changed(composerState) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= restartComposer.changed(composerSettings) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirty |= restartComposer.changedBoolean(isExpanded) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         // onEvent is compared with changedInstance, so a new function object counts as a change
         // even if it behaves the same.
         dirty |= restartComposer.changedInstance(onEvent) ? 67108864 : 33554432;
      }
      // 38347922 is 0x2492492, the unchanged value 2 in all nine slots, and the mask also keeps
      // bit 0. So the body is skippable only when every parameter is unchanged and bit 0 is clear,
      // and shouldExecute makes the final call. A single changed parameter sets its 4 instead of
      // its 2, so the masked value differs.
      if (restartComposer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1549781443, dirty, -1,
                  "io.element.android.features.messages.impl.components.MessagesViewComposerBottomSheetContents (MessagesViewComposerBottomSheetContents.kt:49)");
         }
         if (canSendMessage) {
            // Separate replace groups with different keys keep the composer column and the banner
            // in distinct slots. Switching canSendMessage therefore replaces one with the other.
            restartComposer.startReplaceGroup(1359925892);
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e fillWidth = w.h(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(),
                  Alignment.Companion.getStart(), restartComposer, 0);
            int keyHash = ComposablesHelper.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.e columnModifier = androidx.compose.ui.c.e(restartComposer, fillWidth);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            NodeConstructor factory = nodeCompanion.a();
            if (restartComposer.getApplier() == null) {
               ComposablesHelper.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
               restartComposer.createNode(factory);
            } else {
               restartComposer.useNode();
            }
            Composer updater = NodeUpdater.of(restartComposer);
            NodeUpdater.set(updater, columnPolicy, nodeCompanion.e());
            NodeUpdater.set(updater, locals, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
               updater.updateRememberedValue(keyHash);
               updater.apply(keyHash, setKeyHash);
            }
            NodeUpdater.set(updater, columnModifier, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Consumes all remaining scroll so it does not reach the enclosing sheet
            androidx.compose.ui.e suggestionsModifier = androidx.compose.ui.input.nestedscroll.a.b(w.k(modifierCompanion, 0.0F,
                  Dp.of(230.0F), 1, null), new NestedScrollConnection() {
               // Only onPostScroll has its own behaviour; this override and the other two call the
               // interface defaults.
               @Override
               public Object onPostFling(long consumed, long available, Continuation continuation) {
                  return NestedScrollConnection.super.onPostFling(consumed, available, continuation);
               }

               @Override
               public Object onPreFling(long available, Continuation continuation) {
                  return NestedScrollConnection.super.onPreFling(available, continuation);
               }

               @Override
               public long onPreScroll(long available, int source) {
                  return NestedScrollConnection.super.onPreScroll(available, source);
               }

               @Override
               public long onPostScroll(long consumed, long available, int source) {
                  return available;
               }
            }, null, 2, null);
            // The two holders' current values are read here and passed on as plain values,
            // together with the composer state's items.
            String currentText = (String) textState.getValue();
            ComposerMode mode = (ComposerMode) modeState.getValue();
            ListValue items = composerState.getItems();
            // Flags for SuggestionsPanel.show: text's slot moves from bits 7–9 to 1–3 (>> 6 &
            // 0xe), and onEvent's from 25–27 to 13–15 (>> 12 & 0xe000). These match show's first
            // and fifth parameters. The other slots stay 0, so the callee checks those values
            // itself.
            int dirtyShr12 = dirty >> 12;
            SuggestionsPanel.show(text, currentText, mode, items, onEvent, suggestionsModifier, restartComposer,
                  dirty >> 6 & 0xe | dirtyShr12 & 0xe000, 0);
            androidx.compose.ui.e composerModifier = w.h(modifierCompanion, 0.0F, 1, null);
            // Flags for messageComposer: composerState shifts to slot 0 (>> 15 & 0xe),
            // composerSettings to slot 1 (& 0x70), isEnabled to slot 2 (<< 6 & 0x380) and
            // isExpanded to slot 3 (>> 12 & 0x1c00). 0x6000 fills slot 4, which belongs to the
            // modifier.
            int dirtyShr15 = dirty >> 15;
            MessageComposerViews.messageComposer(composerState, composerSettings, isEnabled, isExpanded, composerModifier, restartComposer,
                  dirtyShr15 & 0x70 | (dirtyShr15 & 0xe | 0x6000) | dirty << 6 & 0x380 | dirtyShr12 & 0x1c00, 0);
            // endNode closes the column before its replace group ends.
            restartComposer.endNode();
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(1361071838);
            // Passing 0 leaves the banner to decide through shouldExecute on its own.
            cantSendMessageBanner(restartComposer, 0);
            restartComposer.endReplaceGroup();
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, force) -> messagesViewComposerBottomSheetContents_u24lambda_u240(isEnabled, canSendMessage, text,
               textState, modeState, composerState, composerSettings, isExpanded, onEvent, changed, (Composer) nextComposer, (Integer) force));
      }
   }
}
