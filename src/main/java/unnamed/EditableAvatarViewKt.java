/*
 * Renders an editable avatar in Compose: a horizontally centred column holding a box with the
 * avatar image and a small circular edit badge at its bottom-end corner. EditableAvatarViewContent
 * records which parameters changed in a dirty bit mask and skips the body when all are unchanged
 * and the composer allows it. Otherwise it emits three nested layout nodes: column, avatar box and
 * badge box. After the restart group closes, it registers a lambda that calls
 * recomposeEditableAvatarView, which re-enters with the same arguments.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.net.Uri;

import androidx.compose.foundation.layout.w;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public abstract class EditableAvatarViewKt {
    /**
     * Restart entry for the recompose scope: it calls the content again with the captured
     * arguments and bit 0 of changed forced on, and ignores its last parameter.
     */
    public static Unit recomposeEditableAvatarView(String str, String str2, Uri uri, SenderType senderType, Function0 callback,
            Modifier modifier, int changed, int defaults, ComposerHandle composer, int unusedChanged) {
        EditableAvatarViewContent(str, str2, uri, senderType, callback, modifier, composer, RecomposeFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Each parameter owns a group of bits in changed and dirty: str 6, str2 0x30, uri 0x180,
     * senderType 0xc00, callback 0x6000, modifier 0x30000. When the caller leaves a group at zero,
     * the composer is asked, and the group gets its upper bit if the value changed or its lower
     * bit if not; an unchanged str, for example, adds 2.
     */
    public static final void EditableAvatarViewContent(final String str, final String str2, final Uri uri, final SenderType senderType, final Function0 callback, Modifier modifier, ComposerHandle composer, final int changed, final int defaults) {
        int dirty = changed;
        // getClass throws a NullPointerException when str, senderType or callback is null; str2
        // and uri are not checked and may be null.
        str.getClass();
        senderType.getClass();
        callback.getClass();
        // This restart group is closed by endRestartGroup below, which runs on both the execute
        // path and the skip path.
        ComposerHandle restartComposer = composer.startRestartGroup(-10463734);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(str) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(str2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(uri) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The sender type is compared by ordinal, so only a switch to another constant counts
            // as a change.
            dirty |= restartComposer.changedInt(senderType.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(callback) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks the modifier as omitted; its dirty group is then filled with
        // 0x30000, and Modifier.Companion replaces it once the body runs.
        int modifierDefault = defaults & 0x20;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            actualModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        // 0x12493 selects bit 0 and the low bit of each of the six groups. The first argument is
        // false only when every group reads unchanged and bit 0 is clear, because 74898 is
        // 0x12492.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceStart(-10463734, dirty, -1, "io.element.android.libraries.matrix.ui.components.EditableAvatarView (EditableAvatarView.kt:57)");
            }
            Modifier columnModifier = w.h(actualModifier, 0.0F, 1, null);
            AlignmentValues.Companion alignments = AlignmentValues.Companion;
            AlignmentValues.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
            LayoutMeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(), horizontalAlignment, restartComposer, 48);
            int columnKeyHash = CompositionHelpers.currentCompositeKeyHash(restartComposer, 0);
            LocalValuesMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.c.e(restartComposer, columnModifier);
            androidx.compose.ui.node.c.a nodeFactory = androidx.compose.ui.node.c.e0;
            Function0 columnConstructor = nodeFactory.a();
            // A node can only be emitted with an applier present; invalidApplier is called when
            // there is none.
            if (restartComposer.getApplier() == null) {
                CompositionHelpers.invalidApplier();
            }
            // Every node follows the same steps: start a reusable node, create it when inserting
            // or reuse the existing one otherwise, then set its measure policy, locals, key hash
            // and modifier through the updater.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            ComposerHandle columnUpdater = NodeUpdater.of(restartComposer);
            NodeUpdater.set(columnUpdater, columnPolicy, nodeFactory.e());
            NodeUpdater.set(columnUpdater, columnLocals, nodeFactory.g());
            Function2 setColumnKeyHash = nodeFactory.b();
            // The key hash setter runs only when inserting or when the remembered hash differs, so
            // an unchanged node keeps its old hash without a write.
            if (columnUpdater.getInserting() || !ObjectChecks.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            NodeUpdater.set(columnUpdater, columnMaterialized, nodeFactory.f());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier avatarSize = w.s(companion, senderType.getSize());
            // On first composition the slot holds the empty marker, so an interaction source is
            // created and stored; later passes reuse the stored one.
            Object interactionSource = restartComposer.rememberedValue();
            if (interactionSource == ComposerHandle.Companion.getEmpty()) {
                interactionSource = InteractionSources.create();
                restartComposer.updateRememberedValue(interactionSource);
            }
            // The avatar box modifier combines the avatar size, the remembered interaction source,
            // a ripple and callback, and is then tagged with editAvatar.
            Modifier avatarModifier = ModifierTags.withTag(androidx.compose.foundation.b.d(avatarSize, (InteractionSourceHandle) interactionSource,
                    RippleFactory.ripple(false, 0.0F, 0L, 6, null), false, null, null, callback, 28, null), ViewTags.INSTANCE.editAvatar());
            LayoutMeasurePolicy avatarPolicy = BoxMeasurePolicies.boxMeasurePolicy(alignments.getTopStart(), false);
            int avatarKeyHash = CompositionHelpers.currentCompositeKeyHash(restartComposer, 0);
            LocalValuesMap avatarLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = androidx.compose.ui.c.e(restartComposer, avatarModifier);
            Function0 avatarConstructor = nodeFactory.a();
            if (restartComposer.getApplier() == null) {
                CompositionHelpers.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(avatarConstructor);
            } else {
                restartComposer.useNode();
            }
            ComposerHandle avatarUpdater = NodeUpdater.of(restartComposer);
            NodeUpdater.set(avatarUpdater, avatarPolicy, nodeFactory.e());
            NodeUpdater.set(avatarUpdater, avatarLocals, nodeFactory.g());
            Function2 setAvatarKeyHash = nodeFactory.b();
            if (avatarUpdater.getInserting() || !ObjectChecks.areEqual(avatarUpdater.rememberedValue(), avatarKeyHash)) {
                avatarUpdater.updateRememberedValue(avatarKeyHash);
                avatarUpdater.apply(avatarKeyHash, setAvatarKeyHash);
            }
            NodeUpdater.set(avatarUpdater, avatarMaterialized, nodeFactory.f());
            BoxScopeHandle boxScope = androidx.compose.foundation.layout.e.a;
            String scheme;
            // A null uri gives a null scheme and so takes the AvatarView branch. A content uri has
            // scheme content and goes to UriAvatarImage, while an mxc uri goes to AvatarView as a
            // string.
            if (uri != null) {
                scheme = uri.getScheme();
            } else {
                scheme = null;
            }
            // A local (non-mxc) uri is shown directly; otherwise the avatar view loads it.
            if (scheme != null && !scheme.equals("mxc")) {
                // The two branches use different replace-group keys, so their slots stay apart
                // when the uri moves from one branch to the other.
                restartComposer.startReplaceGroup(-41095202);
                // dirty >> 6 & 0xe moves the uri's change bits (0x180) down into the callee's
                // first group as 0x6; 0x30 is a fixed value for the second argument.
                UriAvatarImage.show(uri, w.f(companion, 0.0F, 1, null), restartComposer, dirty >> 6 & 0xe | 0x30, 0);
                restartComposer.endReplaceGroup();
                Unit result = Unit.INSTANCE;
            } else {
                restartComposer.startReplaceGroup(-41358206);
                // The uri is handed over as its string form, or as null when absent.
                AvatarView.show(new AvatarData(str, str2, uri != null ? uri.toString() : null, senderType), w.f(companion, 0.0F, 1, null), null, null, restartComposer,
                        48, 12);
                restartComposer.endReplaceGroup();
                Unit result = Unit.INSTANCE;
            }
            // The badge is aligned to the bottom end of the avatar box, clipped to a circle,
            // filled with the theme's badge background and sized to 24 dp; its centre-aligned box
            // holds the 16 dp edit icon.
            Modifier badgeModifier = ShapeClip.clip(boxScope.align(companion, alignments.getBottomEnd()), RoundShapes.circle());
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.STABLE;
            Modifier badgeBackground = w.s(androidx.compose.foundation.a.d(badgeModifier, ThemeColors.of(theme, restartComposer, themeStable).getBadgeBackground(), null, 2, null),
                    DpValues.of(24.0F));
            LayoutMeasurePolicy badgePolicy = BoxMeasurePolicies.boxMeasurePolicy(alignments.getCenter(), false);
            int badgeKeyHash = CompositionHelpers.currentCompositeKeyHash(restartComposer, 0);
            LocalValuesMap badgeLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = androidx.compose.ui.c.e(restartComposer, badgeBackground);
            Function0 badgeConstructor = nodeFactory.a();
            if (restartComposer.getApplier() == null) {
                CompositionHelpers.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(badgeConstructor);
            } else {
                restartComposer.useNode();
            }
            ComposerHandle badgeUpdater = NodeUpdater.of(restartComposer);
            NodeUpdater.set(badgeUpdater, badgePolicy, nodeFactory.e());
            NodeUpdater.set(badgeUpdater, badgeLocals, nodeFactory.g());
            Function2 setBadgeKeyHash = nodeFactory.b();
            if (badgeUpdater.getInserting() || !ObjectChecks.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                badgeUpdater.updateRememberedValue(badgeKeyHash);
                badgeUpdater.apply(badgeKeyHash, setBadgeKeyHash);
            }
            NodeUpdater.set(badgeUpdater, badgeMaterialized, nodeFactory.f());
            Modifier iconModifier = w.s(companion, DpValues.of(16.0F));
            IconView.show(IconResources.EDIT_BADGE, null, iconModifier, ThemeColors.of(theme, restartComposer, themeStable).getBadgeIconTint(), restartComposer, 432, 0);
            // The three endNode calls close the badge, the avatar box and the column, innermost
            // first, matching the three startReusableNode calls.
            restartComposer.endNode();
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerTracer.isTracing()) {
                ComposerTracer.traceEnd();
            }
        } else {
            // The skip path still reaches endRestartGroup, so the restart scope is refreshed
            // either way.
            restartComposer.skipToGroupEnd();
        }
        // When the updater is non-null, it gets a lambda holding the resolved modifier and the
        // original changed and defaults, so a restart repeats the same call.
        RecomposeScopeUpdater updater = restartComposer.endRestartGroup();
        if (updater != null) {
            Modifier finalModifier = actualModifier;
            updater.updateScope((nextComposer, nextChanged) -> recomposeEditableAvatarView(str, str2, uri, senderType, callback, finalModifier, changed, defaults,
                    (ComposerHandle) nextComposer, (Integer) nextChanged));
        }
    }
}
