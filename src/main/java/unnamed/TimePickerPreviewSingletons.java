/*
 * Caches the composable lambdas for time picker previews as static singletons, each built once by
 * ComposableLambdaFactory with a fixed key and a body that forwards to a static content method.
 * The two whole-preview contents read their slot and picker lambdas from these static fields and
 * hand them to DialogLayout.render with dialog style defaults and the current theme's accent
 * color. The picker contents draw a TimePickers time picker; the slot contents draw nothing. Every
 * content method follows the same composer protocol: ask whether to run, bracket the work with
 * trace events while tracing is active, and otherwise skip to the end of the group.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TimePickerPreviewSingletons {
    /**
     * Sole instance; the getters at the end are instance methods that only return the static
     * fields.
     */
    public static final TimePickerPreviewSingletons INSTANCE = new TimePickerPreviewSingletons();

    /**
     * The number given to create is the same key its content method passes to traceEventStart, and
     * false is passed for every lambda here; the wrapper casts its first argument to ComposerApi
     * and its second to Integer, so other types throw ClassCastException.
     */
    public static Function2 firstPreview = ComposableLambdaFactory.create(-1091038905, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return TimePickerPreviewSingletons.firstPreviewContent((ComposerApi) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * The lambda fields are declared out of preview order; that order only affects static
     * initialization, and no wrapper reads another field until it is invoked.
     */
    public static Function2 thirdPreviewSecondarySlot = ComposableLambdaFactory.create(-723683758, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return TimePickerPreviewSingletons.thirdPreviewSecondarySlotContent((ComposerApi) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Forwards to secondPreviewPickerContent, which lays the picker out horizontally.
     */
    public static Function2 secondPreviewPicker = ComposableLambdaFactory.create(-974406971, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return TimePickerPreviewSingletons.secondPreviewPickerContent((ComposerApi) obj, ((Integer) obj2).intValue());
        }
    });

    public static Function2 secondPreviewPrimarySlot = ComposableLambdaFactory.create(-1743722815, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return TimePickerPreviewSingletons.secondPreviewPrimarySlotContent((ComposerApi) obj, ((Integer) obj2).intValue());
        }
    });

    public static Function2 firstPreviewSecondarySlot = ComposableLambdaFactory.create(-479767126, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return TimePickerPreviewSingletons.firstPreviewSecondarySlotContent((ComposerApi) obj, ((Integer) obj2).intValue());
        }
    });

    public static Function2 secondPreviewSecondarySlot = ComposableLambdaFactory.create(-477652030, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return TimePickerPreviewSingletons.secondPreviewSecondarySlotContent((ComposerApi) obj, ((Integer) obj2).intValue());
        }
    });

    public static Function2 thirdPreviewTertiarySlot = ComposableLambdaFactory.create(1422882707, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return TimePickerPreviewSingletons.thirdPreviewTertiarySlotContent((ComposerApi) obj, ((Integer) obj2).intValue());
        }
    });

    public static Function2 thirdPreviewPrimarySlot = ComposableLambdaFactory.create(1424717073, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return TimePickerPreviewSingletons.thirdPreviewPrimarySlotContent((ComposerApi) obj, ((Integer) obj2).intValue());
        }
    });

    public static Function2 firstPreviewTertiarySlot = ComposableLambdaFactory.create(1666799339, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return TimePickerPreviewSingletons.firstPreviewTertiarySlotContent((ComposerApi) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Forwards to firstPreviewPickerContent, which uses the vertical layout instead.
     */
    public static Function2 firstPreviewPicker = ComposableLambdaFactory.create(1664964973, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return TimePickerPreviewSingletons.firstPreviewPickerContent((ComposerApi) obj, ((Integer) obj2).intValue());
        }
    });

    public static Function2 firstPreviewPrimarySlot = ComposableLambdaFactory.create(1668633705, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return TimePickerPreviewSingletons.firstPreviewPrimarySlotContent((ComposerApi) obj, ((Integer) obj2).intValue());
        }
    });

    public static Function2 secondPreview = ComposableLambdaFactory.create(500687903, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return TimePickerPreviewSingletons.secondPreviewContent((ComposerApi) obj, ((Integer) obj2).intValue());
        }
    });

    public static Function2 secondPreviewTertiarySlot = ComposableLambdaFactory.create(788418755, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return TimePickerPreviewSingletons.secondPreviewTertiarySlotContent((ComposerApi) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * The body runs only when shouldExecute agrees; its first argument is false only when the low
     * two bits of i equal 2, so i = 2 or 6 lets the composer skip while i = 0, 1 or 3 forces a
     * run. The lowest bit of i is passed as the second argument.
     */
    public static Unit firstPreviewContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Start and end are guarded by the same isTraceInProgress check, so each started event
            // gets its end as long as tracing stays active across the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091038905, i, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$TimePickerPreviewKt.lambda$-1091038905.<anonymous> (TimePickerPreview.kt:37)");
            }
            // The slot and picker lambdas are read from the static fields each time this runs
            // rather than captured once, so reassigning a field changes what later runs render.
            Function2 primarySlot = TimePickerPreviewSingletons.firstPreviewPrimarySlot;
            Function2 secondarySlot = TimePickerPreviewSingletons.firstPreviewSecondarySlot;
            Function2 tertiarySlot = TimePickerPreviewSingletons.firstPreviewTertiarySlot;
            Function2 picker = TimePickerPreviewSingletons.firstPreviewPicker;
            DialogStyleDefaults defaults = DialogStyleDefaults.INSTANCE;
            // The same dialogFlags value goes to every style lookup, so all of them see identical
            // flags.
            int flags = DialogStyleDefaults.dialogFlags;
            // null fills the fourth slot; container, icon, title and text colors, shape and
            // elevation come from DialogStyleDefaults, the accent comes from the current
            // ThemeColors, and the trailing ints are passed through unchanged as DialogLayout
            // flags.
            DialogLayout.render(primarySlot, secondarySlot, tertiarySlot, null, picker, defaults.containerColor(composer, flags), defaults.iconColor(composer, flags), defaults.shape(), ThemeColors.INSTANCE.current(composer, ThemeColors.themeFlags).accentColor(), defaults.titleColor(composer, flags), defaults.textColor(composer, flags), defaults.elevation(composer, flags), false, composer, 28086, 0, 4096);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, skipToGroupEnd lets the composer keep this group's previous output
            // instead of running the body again.
            composer.skipToGroupEnd();
        }
        // Both branches return Unit, so the Function2 wrapper always has a value to hand back.
        return Unit.INSTANCE;
    }

    /**
     * Empty slot body: apart from the shared skip and trace steps it emits nothing, so the second
     * preview's secondary slot is blank.
     */
    public static Unit secondPreviewSecondarySlotContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-477652030, i, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$TimePickerPreviewKt.lambda$-477652030.<anonymous> (TimePickerPreview.kt:61)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same empty body; the first preview's secondary slot renders nothing.
     */
    public static Unit firstPreviewSecondarySlotContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-479767126, i, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$TimePickerPreviewKt.lambda$-479767126.<anonymous> (TimePickerPreview.kt:39)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Remembers a picker state built from 0, 0 and false, then draws it with the horizontal
     * layout, passing null for two arguments and the trailing ints as given.
     */
    public static Unit secondPreviewPickerContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-974406971, i, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$TimePickerPreviewKt.lambda$-974406971.<anonymous> (TimePickerPreview.kt:64)");
            }
            TimePickers.timePicker(TimePickers.rememberState(0, 0, false, composer, 0, 7), null, null, PickerLayouts.INSTANCE.horizontal(), composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Empty body; the second preview's primary slot renders nothing.
     */
    public static Unit secondPreviewPrimarySlotContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1743722815, i, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$TimePickerPreviewKt.lambda$-1743722815.<anonymous> (TimePickerPreview.kt:60)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Empty body for the third preview's tertiary slot, reachable through
     * getThirdPreviewTertiarySlot.
     */
    public static Unit thirdPreviewTertiarySlotContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1422882707, i, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$TimePickerPreviewKt.lambda$1422882707.<anonymous> (TimePickerPreview.kt:88)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Empty body for the third preview's primary slot, reachable through
     * getThirdPreviewPrimarySlot.
     */
    public static Unit thirdPreviewPrimarySlotContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1424717073, i, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$TimePickerPreviewKt.lambda$1424717073.<anonymous> (TimePickerPreview.kt:86)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Vertical counterpart of secondPreviewPickerContent; the state creation and all other
     * arguments are identical.
     */
    public static Unit firstPreviewPickerContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1664964973, i, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$TimePickerPreviewKt.lambda$1664964973.<anonymous> (TimePickerPreview.kt:42)");
            }
            TimePickers.timePicker(TimePickers.rememberState(0, 0, false, composer, 0, 7), null, null, PickerLayouts.INSTANCE.vertical(), composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Empty body; the first preview's tertiary slot renders nothing.
     */
    public static Unit firstPreviewTertiarySlotContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1666799339, i, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$TimePickerPreviewKt.lambda$1666799339.<anonymous> (TimePickerPreview.kt:40)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Empty body; the first preview's primary slot renders nothing.
     */
    public static Unit firstPreviewPrimarySlotContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1668633705, i, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$TimePickerPreviewKt.lambda$1668633705.<anonymous> (TimePickerPreview.kt:38)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirrors firstPreviewContent step for step but reads the second preview's fields, so the two
     * dialogs differ only in their slot lambdas and the layout their picker uses.
     */
    public static Unit secondPreviewContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(500687903, i, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$TimePickerPreviewKt.lambda$500687903.<anonymous> (TimePickerPreview.kt:59)");
            }
            Function2 primarySlot = TimePickerPreviewSingletons.secondPreviewPrimarySlot;
            Function2 secondarySlot = TimePickerPreviewSingletons.secondPreviewSecondarySlot;
            Function2 tertiarySlot = TimePickerPreviewSingletons.secondPreviewTertiarySlot;
            Function2 picker = TimePickerPreviewSingletons.secondPreviewPicker;
            DialogStyleDefaults defaults = DialogStyleDefaults.INSTANCE;
            int flags = DialogStyleDefaults.dialogFlags;
            DialogLayout.render(primarySlot, secondarySlot, tertiarySlot, null, picker, defaults.containerColor(composer, flags), defaults.iconColor(composer, flags), defaults.shape(), ThemeColors.INSTANCE.current(composer, ThemeColors.themeFlags).accentColor(), defaults.titleColor(composer, flags), defaults.textColor(composer, flags), defaults.elevation(composer, flags), false, composer, 28086, 0, 4096);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Empty body; the second preview's tertiary slot renders nothing.
     */
    public static Unit secondPreviewTertiarySlotContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(788418755, i, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$TimePickerPreviewKt.lambda$788418755.<anonymous> (TimePickerPreview.kt:62)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Empty body for the third preview's secondary slot, reachable through
     * getThirdPreviewSecondarySlot.
     */
    public static Unit thirdPreviewSecondarySlotContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-723683758, i, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$TimePickerPreviewKt.lambda$-723683758.<anonymous> (TimePickerPreview.kt:87)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Getters exist for the first and second previews and the third preview's three slots; the
     * other lambdas are read directly from their public static fields.
     */
    public final Function2 getFirstPreview() {
        return firstPreview;
    }

    public final Function2 getThirdPreviewSecondarySlot() {
        return thirdPreviewSecondarySlot;
    }

    public final Function2 getThirdPreviewTertiarySlot() {
        return thirdPreviewTertiarySlot;
    }

    public final Function2 getThirdPreviewPrimarySlot() {
        return thirdPreviewPrimarySlot;
    }

    public final Function2 getSecondPreview() {
        return secondPreview;
    }
}
