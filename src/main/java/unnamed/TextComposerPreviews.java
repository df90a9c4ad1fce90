/*
 * Defines composable previews: each static Function2 field wraps one static content method in a
 * keyed composable lambda, and group methods pass lists of those fields to
 * TextComposer.previewGroup. Leaf methods build plain or rich content, a voice state and a message
 * variant, then call TextComposer.textComposer. The voice group builds its four entries inline
 * with rememberComposableLambda, each forwarding a different VoiceState to the shared voicePreview
 * helper. Every content method tests the composer's skip condition first and wraps its drawing in
 * optional trace events.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public final class TextComposerPreviews {
  /**
   * The only instance method is getDividerPreview; every other member is static.
   */
  public static final TextComposerPreviews INSTANCE = new TextComposerPreviews();
  /**
   * Each of these fields wraps one content method in a composable lambda whose key equals the key
   * that method passes to traceEventStart, here 1621669001 for dividerPreviewContent, so keep both
   * equal when editing. The lambda body, not the field name, decides which method runs.
   */
  public static Function2 dividerPreview = ComposableLambdaKt.composableLambda(1621669001, false, (Function2) (composer, changed) -> dividerPreviewContent((ComposerApi) composer, (Integer) changed));
  public static Function2 emptyPreview = ComposableLambdaKt.composableLambda(-896384162, false, (Function2) (composer, changed) -> emptyPreviewContent((ComposerApi) composer, (Integer) changed));
  /**
   * Runs plainMessagePreview; the rich single-message content is reached through
   * singleMessageGroupPreview instead.
   */
  public static Function2 singleMessagePreview = ComposableLambdaKt.composableLambda(-1030966851, false, (Function2) (composer, changed) -> plainMessagePreview((ComposerApi) composer, (Integer) changed));
  public static Function2 multilinePreview = ComposableLambdaKt.composableLambda(-1165549540, false, (Function2) (composer, changed) -> multilinePreviewContent((ComposerApi) composer, (Integer) changed));
  public static Function2 unfocusedPreview = ComposableLambdaKt.composableLambda(-1300132229, false, (Function2) (composer, changed) -> unfocusedPreviewContent((ComposerApi) composer, (Integer) changed));
  /**
   * Lambda for the group showing emptyPreview, singleMessagePreview, multilinePreview and
   * unfocusedPreview in that order.
   */
  public static Function2 composerPreviewGroup = ComposableLambdaKt.composableLambda(1417275906, false, (Function2) (composer, changed) -> composerPreviewGroupContent((ComposerApi) composer, (Integer) changed));
  /**
   * Runs nullMessagePreviewContent, the first entry of focusGroupPreview.
   */
  public static Function2 nullMessagePreview = ComposableLambdaKt.composableLambda(669297937, false, (Function2) (composer, changed) -> nullMessagePreviewContent((ComposerApi) composer, (Integer) changed));
  public static Function2 singleMessageGroupPreview = ComposableLambdaKt.composableLambda(-1506618384, false, (Function2) (composer, changed) -> singleMessagePreviewContent((ComposerApi) composer, (Integer) changed));
  /**
   * Runs longTextPreviewContent, the rich three-line preview and last entry of focusGroupPreview.
   */
  public static Function2 longTextPreview = ComposableLambdaKt.composableLambda(612432591, false, (Function2) (composer, changed) -> longTextPreviewContent((ComposerApi) composer, (Integer) changed));
  public static Function2 focusGroupPreview = ComposableLambdaKt.composableLambda(-1836031563, false, (Function2) (composer, changed) -> focusGroupPreviewContent((ComposerApi) composer, (Integer) changed));
  /**
   * Runs placeholderPreview, which draws rich text in an edit variant, and is the only entry of
   * richTextGroupPreview.
   */
  public static Function2 longMessageGroupPreview = ComposableLambdaKt.composableLambda(299609782, false, (Function2) (composer, changed) -> placeholderPreview((ComposerApi) composer, (Integer) changed));
  public static Function2 richTextGroupPreview = ComposableLambdaKt.composableLambda(33861210, false, (Function2) (composer, changed) -> richTextGroupPreviewContent((ComposerApi) composer, (Integer) changed));
  /**
   * Runs richTextMessagePreviewContent, which draws plain content in an edit variant, as the sole
   * entry of placeholderGroupPreview.
   */
  public static Function2 richTextMessagePreview = ComposableLambdaKt.composableLambda(912235717, false, (Function2) (composer, changed) -> richTextMessagePreviewContent((ComposerApi) composer, (Integer) changed));
  public static Function2 placeholderGroupPreview = ComposableLambdaKt.composableLambda(-1527728023, false, (Function2) (composer, changed) -> placeholderGroupPreviewContent((ComposerApi) composer, (Integer) changed));
  /**
   * Its group builds the four voice entries during composition instead of reading static fields.
   */
  public static Function2 voiceGroupPreview = ComposableLambdaKt.composableLambda(-1878924862, false, (Function2) (composer, changed) -> voiceGroupPreviewContent((ComposerApi) composer, (Integer) changed));
  /**
   * All content methods share this shape. The body draws only when applyBooleanInt returns true.
   * Its first argument is false only when the low two bits of i are exactly 2, so i = 6 (binary
   * 110) gives false while i = 0 or i = 3 gives true. Otherwise only skipToGroupEnd runs and
   * nothing is drawn. Every path returns Unit.INSTANCE.
   */
  public static Unit unfocusedPreviewContent(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1300132229, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$-1300132229.<anonymous> (TextComposer.kt:573)");
        }
        // Unlike the other plain previews, passes false as the second argument of
        // createTextInputState, with text stating there is no focus.
        TextComposer.textComposer(new ComposerContent.Plain(MarkdownTextInputHelpers.createTextInputState("A message without focus", false)), VoiceState.Idle.INSTANCE, MessageVariant.Normal.INSTANCE, true, false, composer, 3504, 16);
        // traceEventEnd runs only when tracing is active, mirroring the check before
        // traceEventStart; both return paths yield the same Unit.INSTANCE, so the inner return
        // changes nothing.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    // Reached when the skip test fails; in Compose this keeps the content recorded for this group
    // on the previous pass instead of drawing it again.
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit emptyPreviewContent(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-896384162, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$-896384162.<anonymous> (TextComposer.kt:544)");
        }
        // An empty string with true as the second argument gives the composer no initial text.
        TextComposer.textComposer(new ComposerContent.Plain(MarkdownTextInputHelpers.createTextInputState("", true)), VoiceState.Idle.INSTANCE, MessageVariant.Normal.INSTANCE, true, false, composer, 3504, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit singleMessagePreviewContent(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1506618384, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$-1506618384.<anonymous> (TextComposer.kt:596)");
        }
        // Builds rich content through createRichState from A message with null second and third
        // arguments; rich previews with the Normal variant pass true as the fifth textComposer
        // argument and flags 28080 and 0, where plain ones pass false, 3504 and 16.
        TextComposer.textComposer(new ComposerContent.Rich(TextComposer.createRichState("A message", null, null, false, 14, null)), VoiceState.Idle.INSTANCE, MessageVariant.Normal.INSTANCE, true, true, composer, 28080, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit focusGroupPreviewContent(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1836031563, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$-1836031563.<anonymous> (TextComposer.kt:587)");
        }
        // The array is built each time the lambda runs, after class initialization, so the three
        // fields are already set; previewGroup receives them in this order.
        TextComposer.previewGroup(Values.asList(new Function2[]{nullMessagePreview, singleMessageGroupPreview, longTextPreview}), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit longTextPreviewContent(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(612432591, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$612432591.<anonymous> (TextComposer.kt:604)");
        }
        // Same rich call as singleMessagePreviewContent, but with three lines joined by newline
        // characters.
        TextComposer.textComposer(new ComposerContent.Rich(TextComposer.createRichState("A message\nWith several lines\nTo preview larger textfields and long lines with overflow", null, null, false, 14, null)), VoiceState.Idle.INSTANCE, MessageVariant.Normal.INSTANCE, true, true, composer, 28080, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit richTextGroupPreviewContent(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(33861210, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$33861210.<anonymous> (TextComposer.kt:621)");
        }
        // A one-entry group; longMessageGroupPreview draws placeholderPreview, the rich
        // edit-variant composer.
        TextComposer.previewGroup(Values.asList(new Function2[]{longMessageGroupPreview}), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit placeholderGroupPreviewContent(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1527728023, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$-1527728023.<anonymous> (TextComposer.kt:634)");
        }
        // A one-entry group holding richTextMessagePreview, which draws plain content in the edit
        // variant.
        TextComposer.previewGroup(Values.asList(new Function2[]{richTextMessagePreview}), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit voiceGroupPreviewContent(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1878924862, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$-1878924862.<anonymous> (TextComposer.kt:660)");
        }
        // rememberComposableLambda stores each lambda in the composition so recompositions reuse
        // it; each key equals the traceEventStart key in the method it calls, for example
        // 2064313574 for voiceProgressPreview. previewGroup receives progress, idle, sending and
        // recording in that order.
        TextComposer.previewGroup(Values.asList(new Function2[]{ComposableLambdaKt.rememberComposableLambda(2064313574, false, (Function2) (nested, flags) -> voiceProgressPreview((ComposerApi) nested, (Integer) flags), composer, 54), ComposableLambdaKt.rememberComposableLambda(-18237785, false, (Function2) (nested, flags) -> voiceIdlePreview((ComposerApi) nested, (Integer) flags), composer, 54), ComposableLambdaKt.rememberComposableLambda(-2100789144, false, (Function2) (nested, flags) -> voiceSendingPreview((ComposerApi) nested, (Integer) flags), composer, 54), ComposableLambdaKt.rememberComposableLambda(111626793, false, (Function2) (nested, flags) -> voiceRecordingPreview((ComposerApi) nested, (Integer) flags), composer, 54)}), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit voiceProgressPreview(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2064313574, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$-1878924862.<anonymous>.<anonymous> (TextComposer.kt:670)");
        }
        DurationValue.Companion companion = DurationValue.INSTANCE;
        // Progress state with a 61-second duration from toDuration; the same ListValues.create
        // call as the other voice previews supplies its second argument.
        long j = DurationUnits.toDuration(61, DurationUnitKind.SECONDS);
        ListValue lazy = ListValues.create(0, 1, null);
        // Flags 0 reach voicePreview, where the shift and mask leave exactly 3456.
        voicePreview(new VoiceState.Progress(j, lazy, null), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit voiceIdlePreview(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-18237785, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$-1878924862.<anonymous>.<anonymous> (TextComposer.kt:672)");
        }
        ListValue lazy = ListValues.create(0, 1, null);
        DurationValue.Companion companion = DurationValue.INSTANCE;
        // Active state with all three flags false, float 0.0f and zero seconds, the baseline the
        // next two previews vary.
        voicePreview(new VoiceState.Active(false, false, false, 0.0f, DurationUnits.toDuration(0, DurationUnitKind.SECONDS), lazy, null), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit voiceSendingPreview(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2100789144, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$-1878924862.<anonymous>.<anonymous> (TextComposer.kt:683)");
        }
        ListValue lazy = ListValues.create(0, 1, null);
        DurationValue.Companion companion = DurationValue.INSTANCE;
        // Differs from voiceIdlePreview by setting the second and third flags to true, with float
        // 0.2f and a 3-second duration.
        voicePreview(new VoiceState.Active(false, true, true, 0.2f, DurationUnits.toDuration(3, DurationUnitKind.SECONDS), lazy, null), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit voiceRecordingPreview(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(111626793, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$-1878924862.<anonymous>.<anonymous> (TextComposer.kt:694)");
        }
        ListValue lazy = ListValues.create(0, 1, null);
        DurationValue.Companion companion = DurationValue.INSTANCE;
        // Sets only the first flag, with float 0.0f and 61 seconds, the same length as
        // voiceProgressPreview.
        voicePreview(new VoiceState.Active(true, false, false, 0.0f, DurationUnits.toDuration(61, DurationUnitKind.SECONDS), lazy, null), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit dividerPreviewContent(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1621669001, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$1621669001.<anonymous> (TextComposer.kt:220)");
        }
        // Draws circularProgressIndicator with this 1.5 dp stroke width as its third argument; the
        // 24 dp value goes to w.s together with androidx.compose.ui.e.a_4.
        float strokeWidth = DimensionUtils.dp(1.5f);
        ProgressIndicators.circularProgressIndicator(w.s(androidx.compose.ui.e.a_4, DimensionUtils.dp(24.0f)), 0L, strokeWidth, composer, 390, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit plainMessagePreview(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1030966851, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$-1030966851.<anonymous> (TextComposer.kt:552)");
        }
        // Plain content with A message and true as the second argument, using the same flags 3504
        // and 16 as every plain Normal preview.
        TextComposer.textComposer(new ComposerContent.Plain(MarkdownTextInputHelpers.createTextInputState("A message", true)), VoiceState.Idle.INSTANCE, MessageVariant.Normal.INSTANCE, true, false, composer, 3504, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit multilinePreviewContent(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1165549540, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$-1165549540.<anonymous> (TextComposer.kt:560)");
        }
        // Three-line text in plain content; unlike longTextPreviewContent this uses the plain
        // state and false as the fifth argument.
        TextComposer.textComposer(new ComposerContent.Plain(MarkdownTextInputHelpers.createTextInputState("A message\nWith several lines\nTo preview larger textfields and long lines with overflow", true)), VoiceState.Idle.INSTANCE, MessageVariant.Normal.INSTANCE, true, false, composer, 3504, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit nullMessagePreviewContent(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(669297937, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$669297937.<anonymous> (TextComposer.kt:588)");
        }
        // Null text, with 15 where the rich previews that carry text pass 14.
        TextComposer.textComposer(new ComposerContent.Rich(TextComposer.createRichState(null, null, null, false, 15, null)), VoiceState.Idle.INSTANCE, MessageVariant.Normal.INSTANCE, true, true, composer, 28080, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit placeholderPreview(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(299609782, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$299609782.<anonymous> (TextComposer.kt:622)");
        }
        // Rich content with true as the fourth createRichState argument and 6, combined with an
        // Edit variant built from event id $1234, transaction id 1234 and Some text; edit previews
        // pass flags 3120 and 16.
        TextComposer.textComposer(new ComposerContent.Rich(TextComposer.createRichState("A message", null, null, true, 6, null)), VoiceState.Idle.INSTANCE, new MessageVariant.Edit(EventIdValue.create("$1234"), TransactionIdValue.create("1234"), "Some text", null, 8, null), true, false, composer, 3120, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit composerPreviewGroupContent(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1417275906, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$1417275906.<anonymous> (TextComposer.kt:541)");
        }
        // The four plain Normal previews, listed in this order.
        TextComposer.previewGroup(Values.asList(new Function2[]{emptyPreview, singleMessagePreview, multilinePreview, unfocusedPreview}), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  public static Unit richTextMessagePreviewContent(ComposerApi composer, int i) {
    if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(912235717, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$912235717.<anonymous> (TextComposer.kt:635)");
        }
        // Same Edit variant and flags as placeholderPreview, but with plain content from
        // createTextInputState.
        TextComposer.textComposer(new ComposerContent.Plain(MarkdownTextInputHelpers.createTextInputState("A message", true)), VoiceState.Idle.INSTANCE, new MessageVariant.Edit(EventIdValue.create("$1234"), TransactionIdValue.create("1234"), "Some text", null, 8, null), true, false, composer, 3120, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    composer.skipToGroupEnd();
    return Unit.INSTANCE;
  }
  /**
   * Helper shared by the four voice lambdas, each passing 0 as flags. It has no skip check, so it
   * always draws, and its trace key 576703688 matches no field above.
   */
  public static final void voicePreview(VoiceState voiceState, ComposerApi composer, int i) {
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(576703688, i, -1, "io.element.android.libraries.textcomposer.ComposableSingletons$TextComposerKt.lambda$-1878924862.<anonymous>.VoicePreview (TextComposer.kt:663)");
    }
    // Shifts the caller's flags left by three, keeps only bits under mask 112, then ORs in 3456: i
    // = 0 gives 3456, and i = 2 gives 16 | 3456 = 3472.
    TextComposer.textComposer(new ComposerContent.Rich(TextComposer.createRichState(null, null, null, true, 7, null)), voiceState, MessageVariant.Normal.INSTANCE, true, false, composer, i << 3 & 112 | 3456, 16);
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
    }
  }
  /**
   * Instance accessor over the static dividerPreview field, reached through INSTANCE.
   */
  public final Function2 getDividerPreview() {
    return dividerPreview;
  }
}
