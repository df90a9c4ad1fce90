/*
 * Draws the create-room screen as Compose functions in lowered form, each taking a Composer plus
 * bit-flag ints that record which arguments changed. CreateRoomRootView builds a Scaffold whose
 * top bar comes from topBarContent and is hidden while searching, and whose content comes from
 * scaffoldContent; over this it places an AsyncActionView that follows the start-DM action. The
 * content column shows the user list when visible and, when not searching,
 * CreateRoomActionButtonsList, a LazyColumn holding an optional create-room button and the recent
 * direct rooms. Taps either go into the state's event sink as CreateRoomEvent values or go
 * straight to the onCreateClick and onUserSelected callbacks. Each restartable function registers
 * a recompose helper that calls it again with the force bit set.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CreateRoomRootViewKt {
   /**
    * Restart entry for CreateRoomRootView: the flags are the caller's original ones ORed with 1,
    * the force bit, so the rerun cannot skip; defaults is passed through unchanged so an omitted
    * modifier stays defaulted. The trailing force argument is not read.
    */
   public static Unit recomposeCreateRoomRootView(CreateRoomState state, Function0 onBackClick, Function0 onCreateClick, Function1 onUserSelected, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      CreateRoomRootView(state, onBackClick, onCreateClick, onUserSelected, modifier, composer, ComposeFlags.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   // No-op user callback.
   public static Unit ignoreUser(MatrixUser user) {
      return Unit.INSTANCE;
   }

   /**
    * Dismiss action of the start-DM error dialog; it sends Cancel into the state's event sink.
    */
   public static Unit cancelStartDm(CreateRoomState state) {
      state.getEventSink().invoke(CreateRoomEvent.Cancel.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Click handler for a recent room row: the room's id goes to onUserSelected as a RoomId, so a
    * recent room is opened directly instead of raising a UserSelected event.
    */
   public static Unit openRecentRoom(Function1 onUserSelected, RecentRoomSummary room) {
      onUserSelected.invoke(RoomId.box(room.getRoomId()));
      return Unit.INSTANCE;
   }

   /**
    * Wraps a no-argument callback so it can be stored as a remembered click lambda.
    */
   public static Unit invokeCallback(Function0 callback) {
      callback.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Navigation icon slot of the top bar. The group is skipped only when changed & 3 equals 2,
    * meaning the first slot reports "same" and bit 0 (force) is clear; for example changed 2
    * skips, while 3 runs because it is forced.
    */
   public static Unit topBarNavigationIcon(Function0 onBackClick, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Trace calls run only while a composition trace is recording; the key and source string
         // label this group in that trace.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-370868765, changed, -1, "io.element.android.features.createroom.impl.root.CreateRoomRootViewTopBar.<anonymous> (CreateRoomRootView.kt:143)");
         }

         BackButtonKt.BackButton(onBackClick, null, VectorResources.vectorResource(IconRes.ic_back, composer, 0), null, false, composer, 0, 26);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   // Retries with the first selected user, or cancels when there is none.
   public static Unit retryStartDm(CreateRoomState state) {
      // firstOrNull takes the first user in selection order, so with several users selected only
      // that first one is retried.
      MatrixUser user = (MatrixUser) ListUtils.firstOrNull(state.getUserListState().getSelectedUsers());
      if (user != null) {
         state.getEventSink().invoke(new CreateRoomEvent.UserSelected(user));
      } else {
         state.getEventSink().invoke(CreateRoomEvent.Cancel.INSTANCE);
      }

      return Unit.INSTANCE;
   }

   /**
    * Lazy list item for the create-room button; under mask 0x11 it is skipped only when the flags
    * equal 16, that is bit 4 set and the force bit clear.
    */
   public static Unit createRoomButtonItem(Function0 onCreateClick, ContentScope itemScope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-901945402, changed, -1, "io.element.android.features.createroom.impl.root.CreateRoomActionButtonsList.<anonymous>.<anonymous>.<anonymous> (CreateRoomRootView.kt:163)");
         }

         // The test tag lets UI tests find the create-room button.
         Modifier modifier = ModifierExtensionsKt.testTag(Modifier.Companion, PlaceholderTags.INSTANCE.getCreateRoom());
         CreateRoomActionButton(IconRes.ic_create_room, StringResources.stringResource(StringRes.create_room_action, composer, 0), onCreateClick, modifier, composer, 0, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry for the top bar; it sets bit 0 so the rerun is forced.
    */
   public static Unit recomposeTopBar(Function0 onBackClick, int changed, Composer composer, int force) {
      CreateRoomRootViewTopBar(onBackClick, composer, ComposeFlags.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Error text for the start-DM dialog; it is the same string resource whatever the throwable
    * holds, read inside its own replace group.
    */
   public static String startDmErrorMessage(Throwable error, Composer composer, int changed) {
      composer.startReplaceGroup(1571975166);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1571975166, changed, -1, "io.element.android.features.createroom.impl.root.CreateRoomRootView.<anonymous> (CreateRoomRootView.kt:118)");
      }

      String message = StringResources.stringResource(StringRes.start_dm_failed, composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return message;
   }

   public static Unit topBarContent(CreateRoomState state, Function0 onBackClick, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1782853155, changed, -1, "io.element.android.features.createroom.impl.root.CreateRoomRootView.<anonymous> (CreateRoomRootView.kt:74)");
         }

         // Each branch opens a different replace-group key so the composer can tell the two
         // layouts apart; the search branch emits nothing, which hides the top bar while a search
         // is active.
         if (!state.getUserListState().isSearchActive()) {
            composer.startReplaceGroup(-1412701072);
            CreateRoomRootViewTopBar(onBackClick, composer, 0);
         } else {
            composer.startReplaceGroup(-1416287803);
         }

         composer.endReplaceGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry for CreateRoomActionButton, forced through bit 0 and keeping the original
    * defaults mask.
    */
   public static Unit recomposeActionButton(int iconRes, String title, Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      CreateRoomActionButton(iconRes, title, onClick, modifier, composer, ComposeFlags.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Forwards a user tapped in the list as a UserSelected event.
    */
   public static Unit selectUser(CreateRoomState state, MatrixUser user) {
      state.getEventSink().invoke(new CreateRoomEvent.UserSelected(user));
      return Unit.INSTANCE;
   }

   /**
    * Adds items in order: the create-room button first when it is visible, then a header and one
    * row per recent direct room, but only if that list is non-empty. With the button hidden and no
    * recent rooms the list stays empty. Mask 3 in each item call leaves the key and content type
    * at their defaults.
    */
   public static Unit actionButtonsListContent(CreateRoomState state, Function0 onCreateClick, Function1 onUserSelected, LazyListScope scope) {
      if (state.isCreateRoomButtonVisible()) {
         LazyListScope.item$default(scope, null, null,
               ComposableLambdaKt.composableLambdaInstance(-901945402, true,
                     (TriFunction) (itemScope, composer, changed) -> createRoomButtonItem(onCreateClick, (ContentScope) itemScope, (Composer) composer, (Integer) changed)), 3, null);
      }

      if (!state.getUserListState().getRecentDirectRooms().isEmpty()) {
         LazyListScope.item$default(scope, null, null, ComposableSingletons.INSTANCE.getRecentHeaderItem(), 3, null);
         for (RecentRoomSummary room : (Iterable<RecentRoomSummary>) state.getUserListState().getRecentDirectRooms()) {
            // Each row gets its own lambda that captures its own room, so a tap opens the room
            // shown in that row.
            LazyListScope.item$default(scope, null, null,
                  ComposableLambdaKt.composableLambdaInstance(32717939, true,
                        (TriFunction) (itemScope, composer, changed) -> recentRoomItem(onUserSelected, room, (ContentScope) itemScope, (Composer) composer,
                              (Integer) changed)), 3, null);
         }
      }

      return Unit.INSTANCE;
   }

   public static Unit scaffoldContent(CreateRoomState state, Function0 onCreateClick, Function1 onUserSelected, PaddingValues padding, Composer composer, int changed) {
      // If the caller left the padding slot uncertain (zero), it is compared with the last value:
      // 4 means different, 2 means same. The skip test then needs 18 under mask 0x13, meaning slot
      // 0 is "same", bit 4 is set and the force bit is clear.
      if ((changed & 6) == 0) {
         changed |= composer.changed(padding) ? 4 : 2;
      }

      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1338369522, changed, -1, "io.element.android.features.createroom.impl.root.CreateRoomRootView.<anonymous> (CreateRoomRootView.kt:79)");
         }

         Modifier.Companion companion = Modifier.Companion;
         // Applies the scaffold padding and consumes the same window insets, so descendants do not
         // pad for them a second time.
         Modifier modifier = InsetsModifiers.consumeWindowInsets(PaddingKt.padding(companion, padding), padding);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.o(Dimensions.dp(30.0F)), Alignment.Companion.k(), composer, 6);
         int compositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 constructor = nodeFactory.getConstructor();
         // A layout node can only be emitted when an applier exists; otherwise invalidApplier is
         // reached.
         if (composer.getApplier() == null) {
            CurrentComposerKt.invalidApplier();
         }

         composer.startReusableNode();
         // During the first composition the column node is created; on recomposition the existing
         // node is reused.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer updater = NodeUpdater.of(composer);
         NodeUpdater.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         NodeUpdater.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         // The key hash is written to the node only on insert or when it differs from the
         // remembered one, which avoids a setter call on every recomposition.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         NodeUpdater.set(updater, materialized, nodeFactory.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         if (state.isUserListVisible()) {
            composer.startReplaceGroup(-1925368591);
            Modifier listModifier = SizeKt.h(companion, 0.0F, 1, null);
            // Copies the user list state with the seventh field set to an empty persistent list;
            // mask 191 has every bit but bit 6 set, so all the other fields keep their current
            // values.
            UserListState userListState = UserListState.copy$default(state.getUserListState(), null, null, false, null, false, null, PersistentLists.empty(), null, 191, null);
            boolean stateChanged = composer.changedInstance(state);
            Object onUserClickValue = composer.rememberedValue();
            // The tap lambda is rebuilt whenever a different state instance arrives, so it always
            // sends to the current state's event sink.
            if (stateChanged || onUserClickValue == Composer.Companion.getEmpty()) {
               onUserClickValue = (Function1) user -> selectUser(state, (MatrixUser) user);
               composer.updateRememberedValue(onUserClickValue);
            }

            Function1 onUserClick = (Function1) onUserClickValue;
            Object noOpValue = composer.rememberedValue();
            // Remembered once, since this no-op lambda captures nothing that could go stale.
            if (noOpValue == Composer.Companion.getEmpty()) {
               noOpValue = (Function1) user -> ignoreUser((MatrixUser) user);
               composer.updateRememberedValue(noOpValue);
            }

            UserListViewKt.UserListView(userListState, onUserClick, (Function1) noOpValue, listModifier, false, composer, MatrixUser.$stable | RecentRoomSummary.$stable | 0xd80, 16);
         } else {
            composer.startReplaceGroup(-1929338854);
         }

         composer.endReplaceGroup();
         // The action list appears only when no search is active; both empty branches share one
         // group key.
         if (!state.getUserListState().isSearchActive()) {
            composer.startReplaceGroup(-1924745398);
            CreateRoomActionButtonsList(state, onCreateClick, onUserSelected, composer, MatrixUser.$stable | RecentRoomSummary.$stable);
         } else {
            composer.startReplaceGroup(-1929338854);
         }

         composer.endReplaceGroup();
         // Closes the column node opened by startReusableNode above.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Row for one recent room: it shows the room's user in a UserRow and opens the room on tap.
    */
   public static Unit recentRoomItem(Function1 onUserSelected, RecentRoomSummary room, ContentScope itemScope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(32717939, changed, -1, "io.element.android.features.createroom.impl.root.CreateRoomActionButtonsList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CreateRoomRootView.kt:180)");
         }

         Modifier.Companion companion = Modifier.Companion;
         // Uses a plain | instead of || so both changed checks always run; each check reads its
         // own remembered slot, and skipping one would shift the slots that follow.
         boolean invalid = composer.changed(onUserSelected) | composer.changedInstance(room);
         Object onClickValue = composer.rememberedValue();
         if (invalid || onClickValue == Composer.Companion.getEmpty()) {
            onClickValue = (Function0) () -> openRecentRoom(onUserSelected, room);
            composer.updateRememberedValue(onClickValue);
         }

         Modifier modifier = ClickableKt.f(companion, false, null, null, (Function0) onClickValue, 7, null);
         UserRowKt.UserRow(room.getUser(), modifier, null, false, null, composer, MatrixUser.$stable, 28);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static Unit recomposeActionButtonsList(CreateRoomState state, Function0 onCreateClick, Function1 onUserSelected, int changed, Composer composer, int force) {
      CreateRoomActionButtonsList(state, onCreateClick, onUserSelected, composer, ComposeFlags.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Clickable row with an icon and a title. Each argument has a 3-bit slot in the flags starting
    * at bit 1 (iconRes 0xe, title 0x70, onClick 0x380, modifier 0x1c00); a slot the caller left at
    * zero is compared with its last value and marked "different" (the slot's 4) or "same" (the
    * slot's 2).
    */
   public static final void CreateRoomActionButton(int iconRes, String title, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
      // Bit flags track which parameters changed since the last composition.
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(-411911563);
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(iconRes) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(title) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
      }

      // Defaults bit 8 means the modifier was omitted; its slot is then set to 0xc00 so it counts
      // as unchanged, and Modifier.Companion is put in place only inside the branch that runs.
      int modifierDefault = defaults & 8;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         actualModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         actualModifier = modifier;
         dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
      } else {
         actualModifier = modifier;
      }

      int callbackChanged = 1;
      // Skipped when dirty & 0x493 equals 1170: bits 1, 4, 7 and 10 mean each slot reports "same",
      // and bit 0 is clear. For example, an omitted modifier (0xc00) plus three "same" slots gives
      // 0xc92, and masking that leaves 0x492, which is 1170, so the button skips.
      if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-411911563, dirty, -1, "io.element.android.features.createroom.impl.root.CreateRoomActionButton (CreateRoomRootView.kt:200)");
         }

         // The background uses a rounded shape with 8dp corners and the theme's background color.
         RoundedShape shape = Shapes.rounded(Dimensions.dp(8.0F));
         Modifier sized = SizeKt.i(PaddingKt.k(SizeKt.h(actualModifier, 0.0F, 1, null), Dimensions.dp(16.0F), 0.0F, 2, null), Dimensions.dp(40.0F));
         ElementTheme theme = ElementTheme.INSTANCE;
         int themeFlags = ElementTheme.$stable;
         Modifier background = BackgroundKt.c(sized, ThemeAccessors.colors(theme, restartComposer, themeFlags).getBackgroundColor(), shape);
         // The remembered click lambda is rebuilt only when the onClick slot reads 256, meaning
         // "different", so the stored lambda never calls a replaced callback.
         int invalid = (dirty & 0x380) != 256 ? 0 : callbackChanged;
         Object onClickValue = restartComposer.rememberedValue();
         if (invalid != 0 || onClickValue == Composer.Companion.getEmpty()) {
            onClickValue = (Function0) () -> invokeCallback(onClick);
            restartComposer.updateRememberedValue(onClickValue);
         }

         Modifier clickable = ClickableKt.f(background, false, null, null, (Function0) onClickValue, 7, null);
         Arrangement arrangement = Arrangement.INSTANCE;
         float spacing = Dimensions.dp(8.0F);
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.p(spacing, alignment.g()), alignment.i(), restartComposer, 54);
         int compositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, clickable);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 constructor = nodeFactory.getConstructor();
         // Emits the row node in the same order as the column in scaffoldContent: applier check,
         // create or reuse the node, then measure policy, locals, key hash and modifier.
         if (restartComposer.getApplier() == null) {
            CurrentComposerKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }

         Composer updater = NodeUpdater.of(restartComposer);
         NodeUpdater.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         NodeUpdater.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         NodeUpdater.set(updater, materialized, nodeFactory.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // dirty & 0xe passes the iconRes slot straight through as Icon's first slot.
         IconKt.Icon(iconRes, null, SizeKt.s(Modifier.Companion, Dimensions.dp(20.0F)), ThemeAccessors.colors(theme, restartComposer, themeFlags).getContentColor(), restartComposer, dirty & 0xe | 0x1b0, 0);
         TextStyle style = ThemeAccessors.typography(theme).getBodyStyle();
         // dirty >> 3 & 0xe shifts the title slot (bits 4-6) down to Text's first slot; for
         // example a "different" title, 32, becomes 4.
         TextKt.Text(title, null, ThemeAccessors.colors(theme, restartComposer, themeFlags).getContentColor(), null, null, null, 0, false, 0, 0, null, style, restartComposer, dirty >> 3 & 0xe, 0,
               2042);
         restartComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read here can invalidate this call; otherwise
      // the scope learns how to rerun it with the same arguments, including the modifier already
      // resolved above.
      ScopeUpdate scopeUpdate = restartComposer.endRestartGroup();
      if (scopeUpdate != null) {
         Modifier capturedModifier = actualModifier;
         scopeUpdate.updateScope((recomposer, force) -> recomposeActionButton(iconRes, title, onClick, capturedModifier, changed, defaults, (Composer) recomposer, (Integer) force));
      }

   }

   public static final void CreateRoomActionButtonsList(CreateRoomState state, Function0 onCreateClick, Function1 onUserSelected, Composer composer, int changed) {
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(-383844618);
      // Bit 8 of the state slot chooses an identity check (changedInstance) over an equals check
      // (changed).
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? restartComposer.changed(state) : restartComposer.changedInstance(state)) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changedInstance(onCreateClick) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changedInstance(onUserSelected) ? 256 : 128;
      }

      int unchanged = 0;
      // Skipped when dirty & 0x93 equals 146, that is bits 1, 4 and 7 set (each of the three slots
      // reports "same") and no force bit.
      if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-383844618, dirty, -1, "io.element.android.features.createroom.impl.root.CreateRoomActionButtonsList (CreateRoomRootView.kt:159)");
         }

         // The list content lambda is rebuilt if state, onCreateClick or onUserSelected differs.
         // For state, a slot that is not 4 can still count as changed when bit 8 is set and
         // changedInstance reports a new instance.
         int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !restartComposer.changedInstance(state)) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0)
               | ((dirty & 0x380) == 256 ? 1 : unchanged);
         Object content = restartComposer.rememberedValue();
         if (invalid != 0 || content == Composer.Companion.getEmpty()) {
            content = (Function1) scope -> actionButtonsListContent(state, onCreateClick, onUserSelected, (LazyListScope) scope);
            restartComposer.updateRememberedValue(content);
         }

         // Every LazyColumn argument except the content uses its default, as mask 511 marks.
         LazyColumnKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) content, restartComposer, 0, 511);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = restartComposer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope((recomposer, force) -> recomposeActionButtonsList(state, onCreateClick, onUserSelected, changed, (Composer) recomposer, (Integer) force));
      }

   }

   public static final void CreateRoomRootView(CreateRoomState state, Function0 onBackClick, Function0 onCreateClick, Function1 onUserSelected, Modifier modifier, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(-469648351);
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? restartComposer.changed(state) : restartComposer.changedInstance(state)) ? 4 : 2) | changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changedInstance(onBackClick) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changedInstance(onCreateClick) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changedInstance(onUserSelected) ? 2048 : 1024;
      }

      // Defaults bit 16 marks the fifth argument, the modifier, as omitted; its slot 0x6000 then
      // counts as unchanged.
      int modifierDefault = defaults & 0x10;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x6000;
         actualModifier = modifier;
      } else if ((changed & 0x6000) == 0) {
         actualModifier = modifier;
         dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
      } else {
         actualModifier = modifier;
      }

      int unchanged = 0;
      // Skipped when dirty & 0x2493 equals 9362: bits 1, 4, 7, 10 and 13 mean each of the five
      // slots reports "same", and bit 0 is clear.
      if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-469648351, dirty, -1, "io.element.android.features.createroom.impl.root.CreateRoomRootView (CreateRoomRootView.kt:70)");
         }

         ScaffoldKt.Scaffold(SizeKt.h(actualModifier, 0.0F, 1, null),
               ComposableLambdaKt.rememberComposableLambda(-1782853155, true, (Function2) (topBarComposer, topBarChanged) -> topBarContent(state, onBackClick, (Composer) topBarComposer, (Integer) topBarChanged),
                     restartComposer, 54), null, null, null, 0, 0L, 0L, null,
               ComposableLambdaKt.rememberComposableLambda(1338369522, true,
                     (TriFunction) (padding, contentComposer, contentChanged) -> scaffoldContent(state, onCreateClick, onUserSelected, (PaddingValues) padding, (Composer) contentComposer, (Integer) contentChanged), restartComposer,
                     54), restartComposer, 805306416, 508);
         AsyncState action = state.getStartDmAction();
         // (dirty & 0x1c00) == 2048 means the onUserSelected slot reports "different", so the
         // success lambda is rebuilt around the new callback.
         int onUserSelectedChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object onSuccessValue = restartComposer.rememberedValue();
         if (onUserSelectedChanged != 0 || onSuccessValue == Composer.Companion.getEmpty()) {
            // On success the room id arrives boxed; it is unboxed and boxed again as a RoomId for
            // onUserSelected.
            onSuccessValue = new Function1() {
               public final void onRoomReady(String roomId) {
                  onUserSelected.invoke(RoomId.box(roomId));
               }

               @Override
               public Object invoke(Object value) {
                  onRoomReady(((RoomId) value).unbox());
                  return Unit.INSTANCE;
               }
            };
            restartComposer.updateRememberedValue(onSuccessValue);
         }

         Function1 onSuccess = (Function1) onSuccessValue;
         int stateFlags = dirty & 0xe;
         // Uses the same state-changed test as the action list, so the dismiss lambda is rebuilt
         // whenever a new state arrives.
         int stateChanged = stateFlags != 4 && ((dirty & 8) == 0 || !restartComposer.changedInstance(state)) ? 0 : 1;
         Object onDismissValue = restartComposer.rememberedValue();
         if (stateChanged != 0 || onDismissValue == Composer.Companion.getEmpty()) {
            onDismissValue = (Function0) () -> cancelStartDm(state);
            restartComposer.updateRememberedValue(onDismissValue);
         }

         Function0 onErrorDismiss = (Function0) onDismissValue;
         Function2 progressDialog = ComposableSingletons.INSTANCE.getProgressDialog();
         TriFunction errorMessage = (error, errorComposer, errorChanged) -> startDmErrorMessage((Throwable) error, (Composer) errorComposer, (Integer) errorChanged);
         // The same test again, computed separately so the retry lambda also captures the current
         // state.
         int stateChangedForRetry = stateFlags == 4 || (dirty & 8) != 0 && restartComposer.changedInstance(state) ? 1 : unchanged;
         Object onRetryValue = restartComposer.rememberedValue();
         if (stateChangedForRetry != 0 || onRetryValue == Composer.Companion.getEmpty()) {
            onRetryValue = (Function0) () -> retryStartDm(state);
            restartComposer.updateRememberedValue(onRetryValue);
         }

         // Shows progress, success or error for the start-DM action: success opens the room
         // through onUserSelected, dismissing the error sends Cancel, and retry calls
         // retryStartDm.
         AsyncActionViewKt.AsyncActionView(action, onSuccess, onErrorDismiss, null, progressDialog, null, errorMessage, (Function0) onRetryValue, restartComposer, 24576, 40);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = restartComposer.endRestartGroup();
      if (scopeUpdate != null) {
         Modifier capturedModifier = actualModifier;
         scopeUpdate.updateScope((recomposer, force) -> recomposeCreateRoomRootView(state, onBackClick, onCreateClick, onUserSelected, capturedModifier, changed, defaults, (Composer) recomposer, (Integer) force));
      }

   }

   /**
    * Top app bar with a fixed title and actions taken from ComposableSingletons, plus a back
    * button that calls onBackClick.
    */
   public static final void CreateRoomRootViewTopBar(Function0 onBackClick, Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(-66257559);
      int dirty;
      // Only the back callback is tracked, in slot 0; the skip test on dirty & 3 below depends on
      // that one slot alone.
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changedInstance(onBackClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-66257559, dirty, -1, "io.element.android.features.createroom.impl.root.CreateRoomRootViewTopBar (CreateRoomRootView.kt:133)");
         }

         ComposableSingletons singletons = ComposableSingletons.INSTANCE;
         TopAppBarKt.TopAppBar(singletons.getTopBarTitle(), null,
               ComposableLambdaKt.rememberComposableLambda(-370868765, true, (Function2) (iconComposer, iconChanged) -> topBarNavigationIcon(onBackClick, (Composer) iconComposer, (Integer) iconChanged), restartComposer,
                     54), singletons.getTopBarActions(), null, null, null, restartComposer, 3462, 114);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = restartComposer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope((recomposer, force) -> recomposeTopBar(onBackClick, changed, (Composer) recomposer, (Integer) force));
      }

   }
}
