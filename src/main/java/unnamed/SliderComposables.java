/*
 * Provides a composable lambda that lays out a column of three Slider calls, all bound to one
 * remembered MutableFloatState that starts at 0.33. Each slider reads the same value, and each
 * change callback writes the new value back into that state, so moving any slider changes the
 * value the other two read on the next pass. SlidersContent does the work; slidersLambda wraps it
 * under key -295721377, the same key its trace uses, and getSlidersLambda hands out that instance.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderComposables {
    public static final SliderComposables INSTANCE = new SliderComposables();
    public static Function2 slidersLambda = ComposableLambdaKt.composableLambdaInstance(-295721377, false,
            (Function2) (given0, given1) -> SlidersContent((ComposerApi) given0, (Integer) given1));

    /**
     * The three change handlers are identical: each writes the reported float into the shared
     * state and returns Unit, as a Function1 caller expects.
     */
    public static Unit onThirdSliderChange(MutableFloatState state, float newValue) {
        setValue(state, newValue);
        return Unit.INSTANCE;
    }

    public static Unit onFirstSliderChange(MutableFloatState state, float newValue) {
        setValue(state, newValue);
        return Unit.INSTANCE;
    }

    public static Unit onSecondSliderChange(MutableFloatState state, float newValue) {
        setValue(state, newValue);
        return Unit.INSTANCE;
    }

    public static Unit SlidersContent(ComposerApi composerApi, int i) {
        // The first shouldExecute argument is false only when the two low bits of i equal 2: i of
        // 2 gives false and i of 0 gives true. When shouldExecute returns false, the whole body is
        // replaced by skipToGroupEnd.
        if (composerApi.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-295721377, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$SliderKt.lambda$-295721377.<anonymous> (Slider.kt:72)");
            }
            // On the first pass this slot holds the empty marker, so the state is created at 0.33
            // and recorded. On later passes the stored state is read back instead, which keeps the
            // value across recompositions.
            Object value = composerApi.nextSlot();
            ComposerApi.Companion companion = ComposerApi.Companion;
            if (value == companion.getEmpty()) {
                value = FloatStateFactory.create(0.33F);
                composerApi.recordDisposal(value);
            }
            MutableFloatState fArr = (MutableFloatState) value;
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            MeasurePolicy measurePolicyA = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(),
                    LayoutAlignment.Companion.getHorizontal(), composerApi, 0);
            int currentCompositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(composerApi, 0);
            CompositionLocalMap snapshotSource = composerApi.getSnapshotSource();
            androidx.compose.ui.e materialized = androidx.compose.ui.c.e(composerApi, modifier);
            androidx.compose.ui.node.c.a aVar = androidx.compose.ui.node.c.e0;
            Function0 factory = aVar.a();
            // A missing applier is reported through invalidApplier before the column node is
            // started.
            if (composerApi.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            // Opens the column node that endNode closes after the third slider, so all three
            // sliders are emitted inside it.
            composerApi.startReusableNode();
            if (composerApi.isSkipping()) {
                composerApi.applyChange(factory);
            } else {
                composerApi.finalizeComposition();
            }
            ComposerApi composerApi2 = NodeUpdater.wrap(composerApi);
            NodeUpdater.set(composerApi2, measurePolicyA, aVar.e());
            NodeUpdater.set(composerApi2, snapshotSource, aVar.g());
            Function2 setBlock = aVar.b();
            // The composite key hash is written through setBlock only when isSkipping is true or
            // the stored value differs, so an unchanged hash costs no update.
            if (composerApi2.isSkipping() || !Intrinsics.areEqual(composerApi2.nextSlot(), currentCompositeKeyHash)) {
                composerApi2.recordDisposal(currentCompositeKeyHash);
                composerApi2.updateRemembered(currentCompositeKeyHash, setBlock);
            }
            NodeUpdater.set(composerApi2, materialized, aVar.f());
            Spacing spacing = Spacing.INSTANCE;
            float fValue = SliderComposables.value(fArr);
            // The three callback slots are read after the state slot, in a fixed order. Each is
            // filled only while empty, since its lambda captures only the state object taken from
            // the first slot.
            Object value2 = composerApi.nextSlot();
            if (value2 == companion.getEmpty()) {
                value2 = (Function1) given0 -> onFirstSliderChange(fArr, (Float) given0);
                composerApi.recordDisposal(value2);
            }
            Slider.Slider(fValue, (Function1) value2, null, true, null, 0, null, null, null, composerApi, 3120, 500);
            float fValue2 = SliderComposables.value(fArr);
            Object value3 = composerApi.nextSlot();
            if (value3 == companion.getEmpty()) {
                value3 = (Function1) given0 -> onSecondSliderChange(fArr, (Float) given0);
                composerApi.recordDisposal(value3);
            }
            // The second call differs from the first by passing 10 in the sixth argument and
            // different trailing masks. The third call differs by passing false where the first
            // two pass true.
            Slider.Slider(fValue2, (Function1) value3, null, true, null, 10, null, null, null, composerApi, 199728, 468);
            float fValue3 = SliderComposables.value(fArr);
            Object value4 = composerApi.nextSlot();
            if (value4 == companion.getEmpty()) {
                value4 = (Function1) given0 -> onThirdSliderChange(fArr, (Float) given0);
                composerApi.recordDisposal(value4);
            }
            Slider.Slider(fValue3, (Function1) value4, null, false, null, 0, null, null, null, composerApi, 3120, 500);
            composerApi.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the float through getFloatValue; setValue below writes it through setFloatValue.
     */
    public static final float value(MutableFloatState fArr) {
        return fArr.getFloatValue();
    }

    public static final void setValue(MutableFloatState fArr, float f) {
        fArr.setFloatValue(f);
    }

    public final Function2 getSlidersLambda() {
        return slidersLambda;
    }
}
