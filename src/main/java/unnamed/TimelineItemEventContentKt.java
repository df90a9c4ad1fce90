/*
 * Draws the body of a timeline event as a Compose column holding a centered box. The content type
 * decides which specific view is drawn inside the box, and upload status adds a label or a
 * progress bar. TimelineItemEventContent is the restart entry: it adjusts the changed flags and
 * calls renderContent. renderContent records, per parameter, whether each argument changed, fills
 * in defaults for the modifier, layout callback and flow, and skips the whole body when nothing
 * changed. At the end it registers a lambda that calls TimelineItemEventContent again with the
 * same arguments.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TimelineItemEventContentKt {
    /**
     * Default layout callback: it null-checks the layout data and does nothing else.
     */
    public static Unit noOp(ContentLayoutData layoutData) {
        layoutData.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Re-entry point used by the registered restart lambda. It forwards everything to
     * renderContent with bit 1 forced on in the changed flags.
     */
    public static Unit TimelineItemEventContent(PollContentBase pollContentBase, Function1 function1, Function1 function12, androidx.compose.ui.e modifier, Function1 function13, Flow flow, int i, int i2, ComposerApi composerApi, int i3) {
        renderContent(pollContentBase, function1, function12, modifier, function13, flow, composerApi, ComposeFlags.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final void renderContent(final PollContentBase pollContentBase, final Function1 function1, final Function1 function12, androidx.compose.ui.e modifier, Function1 function13, Flow flow, ComposerApi composerApi, final int i, final int i2) {
        int i3;
        pollContentBase.getClass();
        function1.getClass();
        function12.getClass();
        // Uses the same key as the trace event below, so both refer to this one group.
        ComposerApi composer = composerApi.withOffset(-383829330);
        // Each parameter has a 3-bit slot in the changed flags: 2/4 for the content, 16/32 for
        // function1, 128/256 for function12, and so on. A slot is filled here only when the caller
        // left it at zero.
        if ((i & 6) == 0) {
            i3 = i | (composer.recordUsed(pollContentBase) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i8 = i3;
        if ((i & 48) == 0) {
            i8 |= composer.changedValue(function1) ? 32 : 16;
        }
        int i9 = i8;
        if ((i & 384) == 0) {
            i9 |= composer.changedValue(function12) ? 256 : 128;
        }
        int i4;
        // Bits 8, 16 and 32 of i2 mark the modifier, layout callback and flow as defaulted. A
        // defaulted slot gets both bits (3072, 24576, 196608) rather than being compared.
        int i10 = i2 & 8;
        if (i10 != 0) {
            i4 = i9 | 3072;
        } else if ((i & 3072) == 0) {
            i4 = i9 | (composer.recordUsed(modifier) ? 2048 : 1024);
        } else {
            i4 = i9;
        }
        int i11 = i2 & 16;
        if (i11 != 0) {
            i4 |= 24576;
        } else if ((i & 24576) == 0) {
            i4 |= composer.changedValue(function13) ? 16384 : 8192;
        }
        int i5;
        int i12 = i2 & 32;
        if (i12 != 0) {
            i5 = i4 | 196608;
        } else {
            i5 = i4;
            if ((196608 & i) == 0) {
                i5 |= composer.changedValue(flow) ? 131072 : 65536;
            }
        }
        // 74899 is 1 + 2 + 16 + 128 + 1024 + 8192 + 65536, and 74898 is the same without the 1.
        // The body is skipped only when every parameter's lower bit is set and bit 1 is clear. For
        // example, recordUsed returning true for the content puts 4 instead of 2 in the flags, so
        // the masked value differs from 74898 and the body runs.
        if (composer.applyBooleanInt((i5 & 74899) != 74898, i5 & 1)) {
            if (i10 != 0) {
                modifier = androidx.compose.ui.e.a_4;
            }
            if (i11 != 0) {
                // The default callback is stored in the composer's next slot the first time and
                // reused on later passes, so the same lambda instance is kept.
                Object nextSlot = composer.nextSlot();
                if (nextSlot == ComposerApi.Companion.getEmpty()) {
                    nextSlot = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return TimelineItemEventContentKt.noOp((ContentLayoutData) obj);
                        }
                    };
                    composer.recordDisposal(nextSlot);
                }
                function13 = (Function1) nextSlot;
            }
            if (i12 != 0) {
                flow = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-383829330, i5, -1, "io.element.android.features.messages.impl.timeline.components.event.TimelineItemEventContentView (TimelineItemEventContentView.kt:60)");
            }
            // The presenter cache is read from the current PresenterLocals value and used later
            // for voice content.
            final TimelineItemPresenterCache timelineItemPresenterCache = (TimelineItemPresenterCache) composer.rememberCache(PresenterLocals.current());
            PlayerStateFlow playerStateFlow;
            // Both branches open a replace group, so the group structure stays the same whether or
            // not a flow is passed.
            if (flow == null) {
                composer.startReplaceGroup(-1456111307);
                composer.endReplaceGroup();
                playerStateFlow = null;
            } else {
                composer.startReplaceGroup(507217996);
                // (i5 >> 15) & 14 moves the flow's slot bits 65536 and 131072 down to 2 and 4,
                // which is the first-parameter slot expected by collectState.
                playerStateFlow = Deferred2.collectState(flow, null, null, composer, ((i5 >> 15) & 14) | 48, 2);
                composer.endReplaceGroup();
            }
            final LabelItem.LabelEntry.Value value = playerStateFlow != null ? (LabelItem.LabelEntry.Value) playerStateFlow.getValue() : null;
            boolean isImage = pollContentBase instanceof TimelineImageContent;
            // Images and videos show the upload label over the media instead of a progress bar below it.
            boolean isMedia = isImage || (pollContentBase instanceof VideoItem);
            androidx.compose.foundation.layout.c.m verticalArrangement = androidx.compose.foundation.layout.c.a.h();
            Alignment.Companion companion = Alignment.Companion;
            // Column policy with the default vertical arrangement and start alignment. The same
            // node setup sequence follows twice: once for the column and once for the inner box.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(verticalArrangement, companion.getStart(), composer, 0);
            int keyHash = CurrentComposerKt.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getSnapshotSource();
            androidx.compose.ui.e columnModifier = androidx.compose.ui.c.e(composer, modifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            Function0 constructor = nodeCompanion.a();
            if (composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            composer.endGroup();
            if (composer.isSkipping()) {
                composer.applyChange(constructor);
            } else {
                composer.finalizeComposition();
            }
            ComposerApi updater = ComposerKt.updaterOf(composer);
            ComposerKt.set(updater, columnPolicy, nodeCompanion.e());
            ComposerKt.set(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only when the updater reports skipping or the stored slot
            // differs from the current hash, which avoids redundant writes.
            if (updater.isSkipping() || !Intrinsics.areEqual(updater.nextSlot(), keyHash)) {
                updater.recordDisposal(keyHash);
                updater.updateRemembered(keyHash, setKeyHash);
            }
            ComposerKt.set(updater, columnModifier, nodeCompanion.f());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Alignment boxAlignment = companion.getCenter();
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            // The inner box centers its content and uses the plain modifier companion, not the
            // caller's modifier.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
            int keyHash2 = CurrentComposerKt.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap2 = composer.getSnapshotSource();
            androidx.compose.ui.e boxModifier = androidx.compose.ui.c.e(composer, modifierCompanion);
            Function0 constructor2 = nodeCompanion.a();
            if (composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            composer.endGroup();
            if (composer.isSkipping()) {
                composer.applyChange(constructor2);
            } else {
                composer.finalizeComposition();
            }
            ComposerApi updater2 = ComposerKt.updaterOf(composer);
            ComposerKt.set(updater2, boxPolicy, nodeCompanion.e());
            ComposerKt.set(updater2, localMap2, nodeCompanion.g());
            Function2 setKeyHash2 = nodeCompanion.b();
            if (updater2.isSkipping() || !Intrinsics.areEqual(updater2.nextSlot(), keyHash2)) {
                updater2.recordDisposal(keyHash2);
                updater2.updateRemembered(keyHash2, setKeyHash2);
            }
            ComposerKt.set(updater2, boxModifier, nodeCompanion.f());
            androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
            int i6 = i5;
            // Dispatch by content type, each in its own replace group. Order matters: the image
            // branch comes before UnknownItemContent and VideoItem, and types not matched here
            // fall through to the final branches.
            if (pollContentBase instanceof EmoteItemContent) {
                composer.startReplaceGroup(-1021361792);
                // (i6 >> 9) & 112 shifts the layout callback's bits 8192 and 16384 down to 16 and
                // 32, which is the second-parameter slot of these content views.
                EmoteContentKt.EmoteContent((EmoteItemContent) pollContentBase, function13, null, composer, (i6 >> 9) & 112, 4);
                composer.endReplaceGroup();
            } else if (pollContentBase instanceof StickerItemContent) {
                composer.startReplaceGroup(-1021355361);
                StickerContentKt.StickerContent((StickerItemContent) pollContentBase, function13, null, composer, (i6 >> 9) & 112, 4);
                composer.endReplaceGroup();
            } else if (pollContentBase instanceof TextItemContent) {
                composer.startReplaceGroup(-1021348886);
                // function1 keeps its 16/32 bits as the second argument. (i6 >> 3) & 7168 shifts
                // the layout callback's 8192/16384 to 1024/2048, matching its fourth position.
                TimelineItemTextViewKt.TimelineItemTextView((TextItemContent) pollContentBase, function1, null, function13, composer, (i6 & 112) | ((i6 >> 3) & 7168), 4);
                composer.endReplaceGroup();
            } else if (pollContentBase instanceof NoticeItemContent) {
                composer.startReplaceGroup(-1021341186);
                NoticeContentKt.NoticeContent((NoticeItemContent) pollContentBase, function13, null, composer, (i6 >> 9) & 112, 4);
                composer.endReplaceGroup();
            } else if (pollContentBase instanceof LocationItemContent) {
                composer.startReplaceGroup(-1021334884);
                TimelineItemLocationViewKt.TimelineItemLocationView((LocationItemContent) pollContentBase, null, composer, 0, 2);
                composer.endReplaceGroup();
            } else if (isImage) {
                composer.startReplaceGroup(-1021330660);
                ImageContentKt.ImageContent((TimelineImageContent) pollContentBase, function13, null, composer, (i6 >> 9) & 112, 4);
                composer.endReplaceGroup();
            } else if (pollContentBase instanceof UnknownItemContent) {
                composer.startReplaceGroup(-1021324453);
                UnknownContentKt.UnknownContent((UnknownItemContent) pollContentBase, null, composer, 0, 2);
                composer.endReplaceGroup();
            } else if (pollContentBase instanceof VideoItem) {
                composer.startReplaceGroup(-1021320208);
                // The video view is told whether an upload status value is present.
                VideoContentKt.VideoContent((VideoItem) pollContentBase, function13, null, value != null, composer, (i6 >> 9) & 112, 4);
                composer.endReplaceGroup();
            } else if (pollContentBase instanceof DocumentItemContent) {
                composer.startReplaceGroup(-1021312421);
                DocumentContentKt.DocumentContent((DocumentItemContent) pollContentBase, function13, null, composer, (i6 >> 9) & 112, 4);
                composer.endReplaceGroup();
            } else if (pollContentBase instanceof AudioItemContent) {
                composer.startReplaceGroup(-1021306244);
                AudioContentKt.AudioContent((AudioItemContent) pollContentBase, function13, null, composer, (i6 >> 9) & 112, 4);
                composer.endReplaceGroup();
            } else if (pollContentBase instanceof TimelineContentItem) {
                composer.startReplaceGroup(-1021300103);
                TimelineContentKt.TimelineContent((TimelineContentItem) pollContentBase, null, composer, 0, 2);
                composer.endReplaceGroup();
            } else if (pollContentBase instanceof PollItemContent) {
                composer.startReplaceGroup(-1021296029);
                // function12 goes to the poll view. (i6 >> 3) & 112 shifts its 128/256 bits to
                // 16/32.
                PollContentKt.PollContent((PollItemContent) pollContentBase, function12, null, composer, (i6 >> 3) & 112, 4);
                composer.endReplaceGroup();
            } else if (pollContentBase instanceof VoiceItemContent) {
                composer.startReplaceGroup(-1595230675);
                // The voice state comes from a presenter taken from the cache and presented in
                // this composition. (i6 >> 6) & 896 puts the layout callback's bits in the third
                // slot, matching its position.
                VoiceContentKt.VoiceContent((VoiceMessageState) timelineItemPresenterCache.presenterFor(pollContentBase, VoiceItemContent.class, composer, 0).present(composer, 0), (VoiceItemContent) pollContentBase, function13, null, composer, (i6 >> 6) & 896, 8);
                composer.endReplaceGroup();
            } else if (pollContentBase instanceof NonBubbleContent) {
                composer.startReplaceGroup(-1021277368);
                composer.endReplaceGroup();
                // Content that is not drawn inside a bubble ends here with a failure. The method
                // returns without the label and progress steps or the restart registration below.
                CoroutineErrors.fail("This shouldn't be rendered as the content of a bubble");
                return;
            } else {
                composer.startReplaceGroup(-1021361333);
                composer.endReplaceGroup();
                // Any other content type is logged as unreachable, and the method returns in the
                // same way.
                Log2.logUnreachable();
                return;
            }
            // For media content, the upload status is drawn as a label inside the box, over the
            // content.
            if (isMedia && value != null) {
                composer.startReplaceGroup(-1594698963);
                LabelViewKt.LabelView(value, null, composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1601490536);
                composer.endReplaceGroup();
            }
            composer.reserveSlots();
            // For non-media content with a status value, a linear progress bar is drawn after the
            // box. Both branches open a replace group so the structure stays stable.
            if (isMedia || value == null) {
                composer.startReplaceGroup(-174654338);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-167729155);
                LinearUploadProgressKt.LinearUploadProgress(value, null, composer, 0, 2);
                composer.endReplaceGroup();
            }
            composer.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart record is available, it captures the resolved modifier, callback and flow
        // together with the original flags. Because i2 is unchanged, defaults are applied again on
        // re-entry.
        ScopeUpdateRecord scopeUpdate = composer.getSlotTable();
        if (scopeUpdate != null) {
            final androidx.compose.ui.e finalModifier = modifier;
            final Function1 finalLayoutCallback = function13;
            final Flow finalFlow = flow;
            scopeUpdate.update((given0, given1) -> TimelineItemEventContent(pollContentBase, function1, function12, finalModifier, finalLayoutCallback, finalFlow, i, i2, (ComposerApi) given0, (Integer) given1));
        }
    }
}
