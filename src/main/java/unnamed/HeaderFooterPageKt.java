/*
 * Lays out a page with optional top bar, background, header, content and footer slots.
 * HeaderFooterPage fills any defaulted arguments, records in $dirty whether each argument changed,
 * and passes the top bar, background color and the scaffoldContent body to PageScaffold.scaffold.
 * scaffoldContent places the background as the first child of an outer box node. When scrolling is
 * on, it then shows a remembered three-item list built by listItems from headerItem, contentItem
 * and footerItem; otherwise it shows a column of header, a weighted content column and a padded
 * footer box. Both restartable functions register a lambda that calls them again with bit 0 of
 * $changed set.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composable functions and their restart and item helpers; there is no instance
 * state.
 */
public abstract class HeaderFooterPageKt {
    /**
     * $changed and $dirty keep a three-bit field per argument, starting at bit 1: modifier uses
     * mask 6, then padding 0x30, color 0x180, scrollable 0xc00, background 0x6000, topBar 0x30000,
     * header 0x180000, footer 0xc00000, content 0x6000000. Within a field, 2 means unchanged and 4
     * means changed, both as passed or as learned here, and 6 means defaulted. Bit i of $default
     * marks argument i as omitted.
     */
    public static final void HeaderFooterPage(androidx.compose.ui.e modifier, h5e contentPadding, long backgroundColor, boolean isScrollable, Function2 background, Function2 topBar, Function2 header, Function2 footer, Function2 content, ComposerApi $composer, int $changed, int $default) {
        int $dirty = $changed;
        // The group key is reused by traceEventStart below. The group must be closed by
        // endRestartGroup on both the run and the skip path.
        ComposerApi composer = $composer.startRestartGroup(289291704);
        // Each set bit of $default marks a parameter that falls back to its default value
        int modifierDefaulted = $default & 1;
        if (modifierDefaulted != 0) {
            // A defaulted argument gets both bits of its field, so it never counts as changed when
            // deciding whether to skip.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // The composer is asked only when the caller left the field at 0, meaning unknown. For
            // example, changed(modifier) true gives 4 (changed) and false gives 2 (unchanged).
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        }
        int paddingDefaulted = $default & 2;
        h5e paddingValue;
        if (paddingDefaulted != 0) {
            $dirty |= 0x30;
            paddingValue = contentPadding;
        } else if (($changed & 0x30) == 0) {
            paddingValue = contentPadding;
            $dirty |= composer.changed(contentPadding) ? 32 : 16;
        } else {
            paddingValue = contentPadding;
        }
        // The color field is filled even when the color is defaulted; that case always gets 128
        // (unchanged), and the field is cleared later once the theme value is read.
        if (($changed & 0x180) == 0) {
            int colorFlag;
            if (($default & 4) == 0 && composer.changedLong(backgroundColor)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            $dirty |= colorFlag;
        }
        int scrollableDefaulted = $default & 8;
        if (scrollableDefaulted != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedBoolean(isScrollable) ? 2048 : 1024;
        }
        int backgroundDefaulted = $default & 0x10;
        Function2 backgroundValue;
        if (backgroundDefaulted != 0) {
            $dirty |= 0x6000;
            backgroundValue = background;
        } else if (($changed & 0x6000) == 0) {
            backgroundValue = background;
            $dirty |= composer.changedInstance(background) ? 16384 : 8192;
        } else {
            backgroundValue = background;
        }
        int topBarDefaulted = $default & 0x20;
        if (topBarDefaulted != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= composer.changedInstance(topBar) ? 131072 : 65536;
        }
        int headerDefaulted = $default & 0x40;
        if (headerDefaulted != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= composer.changedInstance(header) ? 1048576 : 524288;
        }
        int footerDefaulted = $default & 0x80;
        if (footerDefaulted != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= composer.changedInstance(footer) ? 8388608 : 4194304;
        }
        int contentDefaulted = $default & 0x100;
        if (contentDefaulted != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        boolean scrollableValue = false;
        Function2 footerValue;
        Function2 headerValue;
        androidx.compose.ui.e modifierValue;
        Function2 contentValue;
        Function2 topBarValue;
        // The mask keeps bit 0 and the low bit of each field, and 0x2492492 is bit 0 clear with
        // every low bit set. So the first argument is false only when every argument is unchanged
        // (2) or defaulted (6). One changed argument (4) clears its low bit, the values differ,
        // and the body runs.
        if (composer.shouldExecute(($dirty & 0x2492493) != 38347922, $dirty & 1)) {
            composer.startDefaults();
            Function2 contentArgument;
            // Bit 0 is set by headerFooterPageRecompose. There the arguments are the values this
            // function resolved before, so while the stored defaults are still valid they are
            // taken as passed and not computed again.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // Clearing the color field's three bits stops the defaulted color from being
                    // reported as known to the scaffold.
                    $dirty &= ~0x380;
                }
                modifierValue = modifier;
                topBarValue = topBar;
                headerValue = header;
                footerValue = footer;
                contentArgument = content;
            } else {
                if (modifierDefaulted != 0) {
                    modifierValue = androidx.compose.ui.e.a_4;
                } else {
                    modifierValue = modifier;
                }
                if (paddingDefaulted != 0) {
                    // The default padding is what s.a returns for 20 dp.
                    paddingValue = androidx.compose.foundation.layout.s.a(Dimensions.dp(20.0F));
                }
                if (($default & 4) != 0) {
                    // The default color depends on the current theme and is read through the
                    // composer. Its field is then cleared because the value was not known when the
                    // flags were computed.
                    backgroundColor = AppTheme.INSTANCE.colors(composer, AppTheme.stability).getBackgroundColor();
                    $dirty &= ~0x380;
                }
                // scrollableValue starts as false, so an omitted isScrollable means a
                // non-scrolling column.
                if (scrollableDefaulted == 0) {
                    scrollableValue = isScrollable;
                }
                // Omitted slots take the fixed lambdas held by
                // ComposableSingletons$HeaderFooterPageKt, so the same instance is passed each
                // time.
                if (backgroundDefaulted != 0) {
                    backgroundValue = ComposableSingletons$HeaderFooterPageKt.INSTANCE.getBackgroundLambda();
                }
                topBarValue = topBarDefaulted != 0 ? ComposableSingletons$HeaderFooterPageKt.INSTANCE.getTopBarLambda() : topBar;
                if (headerDefaulted != 0) {
                    headerValue = ComposableSingletons$HeaderFooterPageKt.INSTANCE.getHeaderLambda();
                } else {
                    headerValue = header;
                }
                if (footerDefaulted != 0) {
                    footerValue = ComposableSingletons$HeaderFooterPageKt.INSTANCE.getFooterLambda();
                } else {
                    footerValue = footer;
                }
                if (contentDefaulted != 0) {
                    contentArgument = ComposableSingletons$HeaderFooterPageKt.INSTANCE.getContentLambda();
                    // isScrollable is assigned in both branches so the body lambda and the restart
                    // lambda capture the resolved flag, not the raw argument.
                    isScrollable = scrollableValue;
                } else {
                    isScrollable = scrollableValue;
                    contentArgument = content;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(289291704, $dirty, -1, "io.element.android.libraries.designsystem.atomic.pages.HeaderFooterPage (HeaderFooterPage.kt:61)");
            }
            // Final copies are needed because the lambdas below capture locals, and several of
            // these variables are reassigned above.
            Function2 contentFinal = contentArgument;
            Function2 backgroundFinal = backgroundValue;
            boolean scrollableFinal = isScrollable;
            h5e paddingFinal = paddingValue;
            Function2 headerFinal = headerValue;
            Function2 footerFinal = footerValue;
            // The scaffold supplies innerPadding when it calls the body; every other value is
            // fixed when the lambda is made.
            TriFunction scaffoldBody = (innerPadding, bodyComposer, bodyChanged) -> scaffoldContent(backgroundFinal, scrollableFinal, paddingFinal, headerFinal, contentFinal, footerFinal,
                    (h5e) innerPadding, (ComposerApi) bodyComposer, (Integer) bodyChanged);
            backgroundValue = backgroundFinal;
            contentValue = contentFinal;
            // The flags passed on follow the same three-bit layout, one field per position in this
            // call. The modifier field (bits 1-3) stays in place. The topBar field moves from bits
            // 16-18 to bits 4-6 (second position). The color field moves from bits 7-9 to bits
            // 19-21 (seventh position). 0x30000000 fills the field at bits 28-30 for the body
            // lambda in tenth position.
            PageScaffold.scaffold(modifierValue, topBarValue, null, null, null, 0, backgroundColor, 0L, null, ti2.e(114793865, true, scaffoldBody, composer, 54), composer,
                    $dirty & 0xe | 0x30000000 | $dirty >> 12 & 0x70 | $dirty << 12 & 0x380000, 444);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path nothing is resolved, so the restart lambda keeps the arguments
            // exactly as they were received.
            composer.skipToGroupEnd();
            modifierValue = modifier;
            footerValue = footer;
            topBarValue = topBar;
            headerValue = header;
            contentValue = content;
        }
        // A non-null scope gets a lambda that calls this function again with the same $changed and
        // $default and the values resolved above.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.e modifierFinal = modifierValue;
            h5e paddingFinal = paddingValue;
            long colorFinal = backgroundColor;
            boolean scrollableFinal = isScrollable;
            Function2 backgroundFinal = backgroundValue;
            Function2 topBarFinal = topBarValue;
            Function2 headerFinal = headerValue;
            Function2 footerFinal = footerValue;
            Function2 contentFinal = contentValue;
            scope.updateScope((updatedComposer, force) -> headerFooterPageRecompose(modifierFinal, paddingFinal, colorFinal, scrollableFinal, backgroundFinal, topBarFinal, headerFinal,
                    footerFinal, contentFinal, $changed, $default, (ComposerApi) updatedComposer, (Integer) force));
        }
    }

    /**
     * OR-ing 1 into $changed before ComposeFlags.updateChangedFlags is what makes the next run
     * take the reuse branch at the start of the defaults block.
     */
    public static sjm headerFooterPageRecompose(androidx.compose.ui.e modifier, h5e contentPadding, long backgroundColor, boolean isScrollable, Function2 background, Function2 topBar, Function2 header, Function2 footer, Function2 content, int $changed, int $default, ComposerApi composer, int force) {
        HeaderFooterPage(modifier, contentPadding, backgroundColor, isScrollable, background, topBar, header, footer, content, composer, ComposeFlags.updateChangedFlags($changed | 1), $default);
        return sjm.a;
    }

    /**
     * Only innerPadding is tracked here (mask 6); the other slots and settings come fixed from the
     * lambda in HeaderFooterPage. Every path returns sjm.a.
     */
    public static sjm scaffoldContent(Function2 background, boolean isScrollable, h5e contentPadding, Function2 header, Function2 content, Function2 footer, h5e innerPadding, ComposerApi $composer, int $changed) {
        Integer zero = 0;
        // getClass throws NullPointerException on a null innerPadding before any work is done.
        innerPadding.getClass();
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(innerPadding) ? 4 : 2;
        }
        // 0x13 keeps bit 0, the unchanged bit of innerPadding and bit 4. So the first argument is
        // false only for a value like 0x12: no forced run, innerPadding unchanged and bit 4 set.
        if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(114793865, $changed, -1, "io.element.android.libraries.designsystem.atomic.pages.HeaderFooterPage.<anonymous> (HeaderFooterPage.kt:67)");
            }
            androidx.compose.ui.e modifierCompanion = androidx.compose.ui.e.a_4;
            ih.a alignments = ih.a_4;
            c6c boxPolicy = i01.g(alignments.o(), false);
            int boxKeyHash = CurrentComposerKt.currentCompositeKeyHash($composer, 0);
            t64 boxLocals = $composer.getSnapshotSource();
            androidx.compose.ui.e boxModifier = androidx.compose.ui.c.e($composer, modifierCompanion);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.e0;
            ScopeRunnable boxFactory = node.a();
            // A missing applier is reported through invalidApplier before a node is started.
            if ($composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            // Each node follows the same order: start a reusable node, create it on first insert
            // or reuse it otherwise, then set the measure policy, the local values, the key hash
            // and the modifier through znm.b. Each start must be matched by endNode; this outer
            // box is closed just before the trace ends.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }
            ComposerApi boxUpdater = znm.a($composer);
            znm.b(boxUpdater, boxPolicy, node.e());
            znm.b(boxUpdater, boxLocals, node.g());
            Function2 setBoxKeyHash = node.b();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged hash is not applied again.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            znm.b(boxUpdater, boxModifier, node.f());
            androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
            // The background is the outer box's first child, emitted before the scrolling or fixed
            // layout.
            background.invoke($composer, zero);
            if (isScrollable) {
                // The two branches use different replace-group keys, so switching isScrollable
                // replaces one layout's slots instead of reusing the other's.
                $composer.startReplaceGroup(-1877437237);
                // Both branches build the same chain: contentPadding, then innerPadding through
                // s.h, then InsetsConsumption.consume with innerPadding, then InsetsPadding.apply.
                androidx.compose.ui.e listModifier = InsetsPadding.apply(InsetsConsumption.consume(androidx.compose.foundation.layout.s.h(androidx.compose.foundation.layout.s.h(modifierCompanion,
                        contentPadding), innerPadding), innerPadding));
                // The non-short-circuit | makes all three changed calls run every time. The list
                // builder is rebuilt only when a slot lambda changed or nothing is remembered yet;
                // otherwise the stored one is reused.
                boolean invalid = $composer.changed(header) | $composer.changed(content) | $composer.changed(footer);
                Object listContent = $composer.rememberedValue();
                if (invalid || listContent == ComposerApi.Companion.getEmpty()) {
                    listContent = (Function1) listScope -> listItems(header, content, footer, (SlotScope) listScope);
                    $composer.updateRememberedValue(listContent);
                }
                ItemListColumn.show(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, $composer, 0, 510);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1876628757);
                androidx.compose.ui.e columnModifier = InsetsPadding.apply(InsetsConsumption.consume(androidx.compose.foundation.layout.s.h(androidx.compose.foundation.layout.s.h(modifierCompanion,
                        contentPadding), innerPadding), innerPadding));
                androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
                // The non-scrolling branch nests three nodes: a column holding the header, a
                // content column with a weight of 1.0, and a footer box.
                c6c columnPolicy = androidx.compose.foundation.layout.f.a(arrangement.h(), alignments.k(), $composer, 0);
                int columnKeyHash = CurrentComposerKt.currentCompositeKeyHash($composer, 0);
                t64 columnLocals = $composer.getSnapshotSource();
                androidx.compose.ui.e columnMaterialized = androidx.compose.ui.c.e($composer, columnModifier);
                ScopeRunnable columnFactory = node.a();
                if ($composer.getApplier() == null) {
                    CurrentComposerKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(columnFactory);
                } else {
                    $composer.useNode();
                }
                ComposerApi columnUpdater = znm.a($composer);
                znm.b(columnUpdater, columnPolicy, node.e());
                znm.b(columnUpdater, columnLocals, node.g());
                Function2 setColumnKeyHash = node.b();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                }
                znm.b(columnUpdater, columnMaterialized, node.f());
                ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                header.invoke($composer, zero);
                // The content column's modifier gets a weight of 1.0 in the column scope, then w.h
                // is applied to it.
                androidx.compose.ui.e weightedModifier = w.h(ColumnScopeWeights.weight$default(columnScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null);
                c6c contentPolicy = androidx.compose.foundation.layout.f.a(arrangement.h(), alignments.k(), $composer, 0);
                int contentKeyHash = CurrentComposerKt.currentCompositeKeyHash($composer, 0);
                t64 contentLocals = $composer.getSnapshotSource();
                androidx.compose.ui.e contentMaterialized = androidx.compose.ui.c.e($composer, weightedModifier);
                ScopeRunnable contentFactory = node.a();
                if ($composer.getApplier() == null) {
                    CurrentComposerKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(contentFactory);
                } else {
                    $composer.useNode();
                }
                ComposerApi contentUpdater = znm.a($composer);
                znm.b(contentUpdater, contentPolicy, node.e());
                znm.b(contentUpdater, contentLocals, node.g());
                Function2 setContentKeyHash = node.b();
                if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                    contentUpdater.updateRememberedValue(contentKeyHash);
                    contentUpdater.apply(contentKeyHash, setContentKeyHash);
                }
                znm.b(contentUpdater, contentMaterialized, node.f());
                content.invoke($composer, zero);
                // The content column is closed before the footer box opens, so the footer is its
                // sibling and not its child.
                $composer.endNode();
                // The footer is wrapped in a box whose modifier s.k builds from 16 dp, the same as
                // footerItem in the scrolling list.
                androidx.compose.ui.e footerModifier = androidx.compose.foundation.layout.s.k(modifierCompanion, Dimensions.dp(16.0F), 0.0F, 2, null);
                c6c footerPolicy = i01.g(alignments.o(), false);
                int footerKeyHash = CurrentComposerKt.currentCompositeKeyHash($composer, 0);
                t64 footerLocals = $composer.getSnapshotSource();
                androidx.compose.ui.e footerMaterialized = androidx.compose.ui.c.e($composer, footerModifier);
                ScopeRunnable footerFactory = node.a();
                if ($composer.getApplier() == null) {
                    CurrentComposerKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(footerFactory);
                } else {
                    $composer.useNode();
                }
                ComposerApi footerUpdater = znm.a($composer);
                znm.b(footerUpdater, footerPolicy, node.e());
                znm.b(footerUpdater, footerLocals, node.g());
                Function2 setFooterKeyHash = node.b();
                if (footerUpdater.getInserting() || !Intrinsics.areEqual(footerUpdater.rememberedValue(), footerKeyHash)) {
                    footerUpdater.updateRememberedValue(footerKeyHash);
                    footerUpdater.apply(footerKeyHash, setFooterKeyHash);
                }
                znm.b(footerUpdater, footerMaterialized, node.f());
                footer.invoke($composer, zero);
                // Closes the footer box; the next endNode closes the column that holds header,
                // content and footer.
                $composer.endNode();
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            // Closes the outer box opened before the background, after either branch.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return sjm.a;
    }

    /**
     * Skips only when bit 0 is clear and bit 4 is set (mask 0x11 against 16); the item scope's
     * field is never read. The header is called with flags 0, so it decides for itself what
     * changed.
     */
    public static sjm headerItem(Function2 header, ContentScope itemScope, ComposerApi $composer, int $changed) {
        itemScope.getClass();
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(593346431, $changed, -1, "io.element.android.libraries.designsystem.atomic.pages.HeaderFooterPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HeaderFooterPage.kt:80)");
            }
            header.invoke($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return sjm.a;
    }

    /**
     * Same skip rule as headerItem; runs the content slot as the list's second item.
     */
    public static sjm contentItem(Function2 content, ContentScope itemScope, ComposerApi $composer, int $changed) {
        itemScope.getClass();
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1167298890, $changed, -1, "io.element.android.libraries.designsystem.atomic.pages.HeaderFooterPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HeaderFooterPage.kt:84)");
            }
            content.invoke($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return sjm.a;
    }

    /**
     * Same skip rule as headerItem, but puts the footer in a box padded by 16 dp through s.k,
     * matching the footer in the non-scrolling column.
     */
    public static sjm footerItem(Function2 footer, ContentScope itemScope, ComposerApi $composer, int $changed) {
        itemScope.getClass();
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1623131465, $changed, -1, "io.element.android.libraries.designsystem.atomic.pages.HeaderFooterPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HeaderFooterPage.kt:88)");
            }
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.s.k(androidx.compose.ui.e.a_4, Dimensions.dp(16.0F), 0.0F, 2, null);
            c6c boxPolicy = i01.g(ih.a_4.o(), false);
            int keyHash = CurrentComposerKt.currentCompositeKeyHash($composer, 0);
            t64 locals = $composer.getSnapshotSource();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e($composer, paddedModifier);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.e0;
            ScopeRunnable factory = node.a();
            if ($composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerApi updater = znm.a($composer);
            znm.b(updater, boxPolicy, node.e());
            znm.b(updater, locals, node.g());
            Function2 setCompositeKeyHash = node.b();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setCompositeKeyHash);
            }
            znm.b(updater, materialized, node.f());
            androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
            footer.invoke($composer, 0);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return sjm.a;
    }

    /**
     * Any non-zero $changed runs the body; only 0 lets the composer skip it.
     */
    public static final void HeaderFooterPagePreview(ComposerApi $composer, int $changed) {
        ComposerApi composer = $composer.startRestartGroup(-1572049566);
        if (composer.shouldExecute($changed != 0, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1572049566, $changed, -1, "io.element.android.libraries.designsystem.atomic.pages.HeaderFooterPagePreview (HeaderFooterPage.kt:124)");
            }
            // The preview content is the fixed preview lambda from
            // ComposableSingletons$HeaderFooterPageKt.
            PreviewWrapper.preview(false, false, ComposableSingletons$HeaderFooterPageKt.INSTANCE.getPreviewLambda(), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original $changed; previewRecompose adds bit 0.
            scope.updateScope((updatedComposer, force) -> previewRecompose($changed, (ComposerApi) updatedComposer, (Integer) force));
        }
    }

    /**
     * Adds three entries in order (header, content, footer), each wrapped by ti2.c under the same
     * key that its item function uses for tracing. The list order therefore always puts the header
     * first and the footer last.
     */
    public static sjm listItems(Function2 header, Function2 content, Function2 footer, SlotScope scope) {
        scope.getClass();
        SlotScope.launch$default(scope, null, null,
                ti2.c(593346431, true,
                (TriFunction) (itemScope, itemComposer, itemChanged) -> headerItem(header, (ContentScope) itemScope, (ComposerApi) itemComposer, (Integer) itemChanged)), 3, null);
        SlotScope.launch$default(scope, null, null,
                ti2.c(-1167298890, true,
                (TriFunction) (itemScope, itemComposer, itemChanged) -> contentItem(content, (ContentScope) itemScope, (ComposerApi) itemComposer, (Integer) itemChanged)), 3, null);
        SlotScope.launch$default(scope, null, null,
                ti2.c(-1623131465, true,
                (TriFunction) (itemScope, itemComposer, itemChanged) -> footerItem(footer, (ContentScope) itemScope, (ComposerApi) itemComposer, (Integer) itemChanged)), 3, null);
        return sjm.a;
    }

    /**
     * Sets bit 0 in the flags before calling the preview again, then returns sjm.a.
     */
    public static sjm previewRecompose(int $changed, ComposerApi composer, int force) {
        HeaderFooterPagePreview(composer, ComposeFlags.updateChangedFlags($changed | 1));
        return sjm.a;
    }
}
