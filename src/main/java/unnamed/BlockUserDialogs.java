/*
 * Shows a confirmation dialog chosen by the action in a BlockUserState: a Block action shows
 * BlockConfirmationDialog, an Unblock action shows UnblockConfirmationDialog, and a null action
 * shows nothing. Each button callback is a lambda that sends a fixed UserEvent through the state's
 * onEvent function. These lambdas are cached in composer slots, so later runs reuse them while the
 * state instance stays the same. All three composable methods follow one pattern: fold the
 * caller's change bits and the composer's own comparison into a dirty mask, run or skip the body,
 * then register a lambda that calls the same method again with the same arguments.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class BlockUserDialogs {

    public static final void BlockUserDialogs(final BlockUserState state, ComposerApi $composer, final int $changed) {
        ComposerApi $composer2 = $composer.withOffset(-953482258);
        int $dirty = $changed;
        // Bits 1 and 2 of the flags describe state; when the caller left both clear, the composer
        // compares the instance itself and marks 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(state) ? 4 : 2;
        }
        // The first argument is false only when the low two bits read exactly 2 (unchanged). With
        // $changed 0 and a new state instance, $dirty is 4 and 4 & 3 is 0, so it is true; with the
        // same instance, $dirty is 2 and it is false. In both cases applyBooleanInt makes the
        // decision and also receives bit 0.
        if ($composer2.applyBooleanInt(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerLogger.isLoggingEnabled()) {
                ComposerLogger.logStart(-953482258, $dirty, -1, "io.element.android.features.userprofile.shared.blockuser.BlockUserDialogs (BlockUserDialogs.kt:26)");
            }

            // A null action takes the else branch below, which records its own group key and
            // renders no dialog.
            BlockUserState.Action action = state.getAction();
            if (action != null) {
                switch (action) {
                    case Block: {
                        $composer2.recordUsed(1723937574);
                        // True only when the state was marked changed (value 4 within bits 1 to
                        // 3); then both callbacks are rebuilt so they capture the new state
                        // instance.
                        boolean stateChanged = ($dirty & 14) == 4;
                        // Slots are read in a fixed order, onSubmit then onDismiss, so each read
                        // lines up with the value recorded at that position on earlier runs. The
                        // Empty sentinel means nothing has been stored there yet.
                        Object onSubmit = $composer2.nextSlot();
                        if (stateChanged || onSubmit == ComposerApi.Companion.getEmpty()) {
                            onSubmit = (Function0) () -> BlockUserDialogs$lambda$3(state);
                            $composer2.recordDisposal(onSubmit);
                        }
                        Object onDismiss = $composer2.nextSlot();
                        if (stateChanged || onDismiss == ComposerApi.Companion.getEmpty()) {
                            onDismiss = (Function0) () -> BlockUserDialogs$lambda$2(state);
                            $composer2.recordDisposal(onDismiss);
                        }
                        // The callbacks are passed with change flags 0, so the dialog compares
                        // them itself through changedValue.
                        BlockConfirmationDialog((Function0) onSubmit, (Function0) onDismiss, $composer2, 0);
                        $composer2.skipToGroupEnd();
                        break;
                    }
                    case Unblock: {
                        $composer2.recordUsed(1724388128);
                        boolean stateChanged = ($dirty & 14) == 4;
                        Object onSubmit = $composer2.nextSlot();
                        if (stateChanged || onSubmit == ComposerApi.Companion.getEmpty()) {
                            onSubmit = (Function0) () -> BlockUserDialogs$lambda$0(state);
                            $composer2.recordDisposal(onSubmit);
                        }
                        Object onDismiss = $composer2.nextSlot();
                        if (stateChanged || onDismiss == ComposerApi.Companion.getEmpty()) {
                            onDismiss = (Function0) () -> BlockUserDialogs$lambda$1(state);
                            $composer2.recordDisposal(onDismiss);
                        }
                        UnblockConfirmationDialog((Function0) onSubmit, (Function0) onDismiss, $composer2, 0);
                        $composer2.skipToGroupEnd();
                        break;
                    }
                    // Any other action records a separate group, closes it and calls
                    // Errors.unreachable; the return means the closing log call and the scope
                    // update below are not reached.
                    default:
                        $composer2.recordUsed(-1468412863);
                        $composer2.skipToGroupEnd();
                        Errors.unreachable();
                        return;
                }
            } else {
                $composer2.recordUsed(-1468412014);
                $composer2.skipToGroupEnd();
            }
            if (ComposerLogger.isLoggingEnabled()) {
                ComposerLogger.logEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // When a scope record exists, it stores a lambda that calls this method again with the
        // same state and with bit 0 of the original flags set, so this body can be rerun on its
        // own.
        ScopeUpdateRecord scope = $composer2.getSlotTable();
        if (scope != null) {
            scope.updateScope((composer, flags) -> BlockUserDialogs$lambda$6(state, $changed, (ComposerApi) composer, (Integer) flags));
        }
    }

    /**
     * Used as onSubmit in the Unblock branch: sends a DismissBlock event built with false.
     */
    public static Unit BlockUserDialogs$lambda$0(final BlockUserState $state) {
        $state.getOnEvent().invoke(new UserEvent.DismissBlock(false));
        return Unit.INSTANCE;
    }

    /**
     * Used as onDismiss in the Unblock branch: sends the shared Confirmation event.
     */
    public static Unit BlockUserDialogs$lambda$1(final BlockUserState $state) {
        $state.getOnEvent().invoke(UserEvent.Confirmation.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Used as onDismiss in the Block branch; it sends the same Confirmation event as the Unblock
     * dismiss callback.
     */
    public static Unit BlockUserDialogs$lambda$2(final BlockUserState $state) {
        $state.getOnEvent().invoke(UserEvent.Confirmation.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Used as onSubmit in the Block branch: sends a ConfirmBlock event built with false.
     */
    public static Unit BlockUserDialogs$lambda$3(final BlockUserState $state) {
        $state.getOnEvent().invoke(new UserEvent.ConfirmBlock(false));
        return Unit.INSTANCE;
    }

    /**
     * The last parameter is unused; the rerun reuses the flags captured from the first call, with
     * bit 0 added.
     */
    public static Unit BlockUserDialogs$lambda$6(final BlockUserState $state, final int $changedPos, final ComposerApi $composer, final int $changed) {
        BlockUserDialogs($state, $composer, ComposeFlags.updateChangedFlags($changedPos | 1));
        return Unit.INSTANCE;
    }

    public static final void BlockConfirmationDialog(Function0 onSubmit, Function0 onDismiss, ComposerApi $composer, final int $changedPos) {
        ComposerApi $composer2 = $composer.withOffset(-1856390096);

        int $dirty = $changedPos;
        // Each parameter owns three flag bits: onSubmit uses bits 1 to 3 (4 changed, 2 unchanged),
        // and onDismiss uses bits 4 to 6 (32 changed, 16 unchanged).
        if (($changedPos & 6) == 0) {
            $dirty |= $composer2.changedValue(onSubmit) ? 4 : 2;
        }
        if (($changedPos & 48) == 0) {
            $dirty |= $composer2.changedValue(onDismiss) ? 32 : 16;
        }
        // Mask 19 covers bit 0 plus the 'unchanged' bits of both callbacks. The result equals 18
        // only when both are unchanged and bit 0 is clear (2 | 16 = 18), which makes the first
        // argument false.
        if ($composer2.applyBooleanInt(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerLogger.isLoggingEnabled()) {
                ComposerLogger.logStart(-1856390096, $dirty, -1, "io.element.android.features.userprofile.shared.blockuser.BlockConfirmationDialog (BlockUserDialogs.kt:60)");
            }

            // The title text is resolved first and passed as the fifth argument; the content text
            // goes first and the submit label sixth.
            String labelledBy = StringResources.stringResource(ThemeResourceIds2.blockDialogTitle, $composer2, 0);
            // Shifting the mask left by 3 and keeping bits 4 to 9 (1008) moves onSubmit's flags
            // into the second parameter's bits and onDismiss's flags into the third's, matching
            // their positions in the call; the content string in the first slot gets no flags.
            ConfirmationDialogs.show(
                    StringResources.stringResource(ThemeResourceIds2.blockDialogContent, $composer2, 0),
                    onSubmit, onDismiss,
                    null,
                    labelledBy,
                    StringResources.stringResource(ThemeResourceIds2.blockDialogSubmit, $composer2, 0),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    $composer2,
                    ($dirty << 3) & 1008,
                    0,
                    4040);

            if (ComposerLogger.isLoggingEnabled()) {
                ComposerLogger.logEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // Registers a rerun with the same two callbacks and the original flags plus bit 0.
        ScopeUpdateRecord scope = $composer2.getSlotTable();
        if (scope != null) {
            scope.updateScope((composer, flags) -> BlockConfirmationDialog$lambda$4(onSubmit, onDismiss, $changedPos, (ComposerApi) composer, (Integer) flags));
        }
    }

    /**
     * Uses the same flag handling and call shape as BlockConfirmationDialog, with the unblock
     * title, content and submit strings and its own group key.
     */
    public static final void UnblockConfirmationDialog(Function0 onSubmit, Function0 onDismiss, ComposerApi $composer, final int $changedPos) {
        ComposerApi $composer2 = $composer.withOffset(-588787575);

        int $dirty = $changedPos;
        if (($changedPos & 6) == 0) {
            $dirty |= $composer2.changedValue(onSubmit) ? 4 : 2;
        }
        if (($changedPos & 48) == 0) {
            $dirty |= $composer2.changedValue(onDismiss) ? 32 : 16;
        }
        if ($composer2.applyBooleanInt(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerLogger.isLoggingEnabled()) {
                ComposerLogger.logStart(-588787575, $dirty, -1, "io.element.android.features.userprofile.shared.blockuser.UnblockConfirmationDialog (BlockUserDialogs.kt:74)");
            }

            String labelledBy = StringResources.stringResource(ThemeResourceIds2.unblockDialogTitle, $composer2, 0);
            ConfirmationDialogs.show(
                    StringResources.stringResource(ThemeResourceIds2.unblockDialogContent, $composer2, 0),
                    onSubmit, onDismiss,
                    null,
                    labelledBy,
                    StringResources.stringResource(ThemeResourceIds2.unblockDialogSubmit, $composer2, 0),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    $composer2,
                    ($dirty << 3) & 1008,
                    0,
                    4040);

            if (ComposerLogger.isLoggingEnabled()) {
                ComposerLogger.logEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = $composer2.getSlotTable();
        if (scope != null) {
            scope.updateScope((composer, flags) -> UnblockConfirmationDialog$lambda$5(onSubmit, onDismiss, $changedPos, (ComposerApi) composer, (Integer) flags));
        }
    }

    /**
     * Ignores its last parameter and calls BlockConfirmationDialog again with the captured flags
     * and bit 0 set; UnblockConfirmationDialog$lambda$5 does the same for the unblock dialog.
     */
    public static Unit BlockConfirmationDialog$lambda$4(final Function0 $onSubmit, final Function0 $onDismiss, final int $changedPos, final ComposerApi $composer, final int $changed) {
        BlockConfirmationDialog($onSubmit, $onDismiss, $composer, ComposeFlags.updateChangedFlags($changedPos | 1));
        return Unit.INSTANCE;
    }

    public static Unit UnblockConfirmationDialog$lambda$5(final Function0 $onSubmit, final Function0 $onDismiss, final int $changedPos, final ComposerApi $composer, final int $changed) {
        UnblockConfirmationDialog($onSubmit, $onDismiss, $composer, ComposeFlags.updateChangedFlags($changedPos | 1));
        return Unit.INSTANCE;
    }
}
