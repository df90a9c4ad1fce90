/*
 * Models a button's content as either an icon or a text label, each paired with the click action,
 * and renders it as a composable. Each variant's Render is a restartable group. It builds dirty
 * bits from whether the variant object itself changed and skips when nothing did; otherwise it
 * draws an icon button or a text button wired to the stored action. A static restartRender lets
 * the runtime re-enter Render with bit 0 set. equals and hashCode cover both fields, so two
 * variants are equal only when their content and their action are equal.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public interface ButtonVisuals {

    /**
     * Emits the button for this variant; changed carries the caller's change bits in the layout
     * that the implementations read.
     */
    void Render(ComposerApi composer, int changed);

    /**
     * Icon variant: an IconSource that is resolved during composition, plus the action run on
     * click.
     */
    final class Icon implements ButtonVisuals {
        public final IconSource iconSource;
        public final Function0 action;

        public Icon(IconSource iconSource, Function0 action) {
            this.iconSource = iconSource;
            this.action = action;
        }

        /**
         * Restart entry registered by Render; it ORs in bit 0, which Render forwards as the second
         * argument of applyBooleanInt.
         */
        public static Unit restartRender(Icon icon, int changed, ComposerApi composer, int force) {
            icon.Render(composer, ComposeFlags.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }

        /**
         * Content of the icon button: it resolves the icon source against the composer and draws
         * it with its content description, and it is skipped when the low two bits of changed
         * equal 2.
         */
        public static Unit renderIcon(Icon icon, ComposerApi composer, int changed) {
            if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(465599030, changed, -1,
                            "io.element.android.libraries.designsystem.components.button.ButtonVisuals.Icon.Composable.<anonymous> (ButtonVisuals.kt:49)");
                }
                IconImages.iconImage(icon.iconSource.resolve(composer, 0), icon.iconSource.getContentDescription(), null,
                        0L, composer, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        @Override
        public void Render(ComposerApi composer, int changed) {
            // The only input slot is the variant object itself. Unless the caller already set bits
            // 1-2, they become 4 when recordUsed returns true and 2 otherwise.
            ComposerApi restartGroup = composer.withOffset(1455668953);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (restartGroup.recordUsed(this) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            // With the object unchanged (2) and bit 0 clear, the skip test is false; in any other
            // case a new icon button is built.
            if (restartGroup.applyBooleanInt((dirty & 3) != 2, dirty & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1455668953, dirty, -1,
                            "io.element.android.libraries.designsystem.components.button.ButtonVisuals.Icon.Composable (ButtonVisuals.kt:47)");
                }
                // Defaults 30 (2+4+8+16) make iconButton fill in the modifier, enabled flag,
                // colors and interaction source itself. Changed 196608 (0x30000) presets the
                // content slot, so iconButton does not test the lambda for changes.
                IconButtonKt.iconButton(getAction(), null, false, null, null,
                        ComposableLambdas.rememberLambda(465599030, true,
                        (Function2) (innerComposer, innerChanged) -> renderIcon(this, (ComposerApi) innerComposer,
                                (Integer) innerChanged),
                        restartGroup, 54), restartGroup, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                restartGroup.skipToGroupEnd();
            }
            // Registers restartRender so the runtime can rerun this Render alone with the same
            // changed value.
            ScopeUpdateRecord scope = restartGroup.getSlotTable();
            if (scope != null) {
                scope.updateScope((innerComposer, innerChanged) -> restartRender(this, changed,
                        (ComposerApi) innerComposer, (Integer) innerChanged));
            }
        }

        public Function0 getAction() {
            return action;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Icon)) {
                return false;
            }
            Icon other = (Icon) o;
            if (!Intrinsics.areEqual(iconSource, other.iconSource)) {
                return false;
            }
            // The action is part of equality, so two Icons with the same source but different
            // action objects are unequal.
            if (!Intrinsics.areEqual(action, other.action)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash is iconSource's hash times 31 plus action's hash, matching the two fields
            // equals compares; both fields are dereferenced, so neither may be null here.
            return iconSource.hashCode() * 31 + action.hashCode();
        }

        @Override
        public String toString() {
            return "Icon(iconSource=" + iconSource + ", action=" + action + ")";
        }
    }

    /**
     * Text variant: a fixed label and the action run on click. Unlike Icon, it needs no content
     * lambda, because the label goes straight to textButton.
     */
    final class Text implements ButtonVisuals {
        public final String text;
        public final Function0 action;

        public Text(String text, Function0 action) {
            this.text = text;
            this.action = action;
        }

        public static Unit restartRender(Text textVisuals, int changed, ComposerApi composer, int force) {
            textVisuals.Render(composer, ComposeFlags.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }

        @Override
        public void Render(ComposerApi composer, int changed) {
            ComposerApi restartGroup = composer.withOffset(1307117197);
            int dirty;
            // Uses the same one-slot dirty scheme as Icon.Render: 4 when recordUsed reports this
            // object, 2 when it does not.
            if ((changed & 6) == 0) {
                dirty = (restartGroup.recordUsed(this) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if (restartGroup.applyBooleanInt((dirty & 3) != 2, dirty & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1307117197, dirty, -1,
                            "io.element.android.libraries.designsystem.components.button.ButtonVisuals.Text.Composable (ButtonVisuals.kt:41)");
                }
                // Only the label and the action are supplied; the remaining arguments are passed
                // as nulls and false.
                TextButtons.textButton(text, getAction(), null, false, null, false, false, null, restartGroup, 0, 252);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                restartGroup.skipToGroupEnd();
            }
            ScopeUpdateRecord scope = restartGroup.getSlotTable();
            if (scope != null) {
                scope.updateScope((innerComposer, innerChanged) -> restartRender(this, changed,
                        (ComposerApi) innerComposer, (Integer) innerChanged));
            }
        }

        public Function0 getAction() {
            return action;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Text)) {
                return false;
            }
            Text other = (Text) o;
            if (!Intrinsics.areEqual(text, other.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(action, other.action)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return text.hashCode() * 31 + action.hashCode();
        }

        @Override
        public String toString() {
            return "Text(text=" + text + ", action=" + action + ")";
        }
    }
}
