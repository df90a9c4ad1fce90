/*
 * Holds seven composable preview lambdas for list section headers and supporting text. Each is a
 * static field that wraps one static render method under the same numeric key that method passes
 * to traceEventStart. Every render method has one shape: it tests its changed flags, skips the
 * group when the test says so, and otherwise emits its content between optional trace markers
 * before returning Unit. Two previews embed other lambdas from this class, so they read those
 * static fields when they run.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ListSectionHeaderPreviews {

    public static final ListSectionHeaderPreviews instance = new ListSectionHeaderPreviews();

    /**
     * Each wrapper casts the composer and the boxed Integer flags before delegating. A null second
     * argument would throw NullPointerException when it is unboxed to int.
     */
    public static Function2 emptyContent = ComposableLambdas.composable(839914993, false,
            (Function2) (given0, given1) -> emptyPreview((ComposerApi) given0, (Integer) given1));

    public static Function2 plainSectionHeader = ComposableLambdas.composable(245836156, false,
            (Function2) (given0, given1) -> plainSectionPreview((ComposerApi) given0, (Integer) given1));

    public static Function2 sectionHeaderEnabled = ComposableLambdas.composable(-2118081533, false,
            (Function2) (given0, given1) -> enabledSectionPreview((ComposerApi) given0, (Integer) given1));

    /**
     * This lambda is embedded as the fourth argument by plainSectionWithTrailingPreview. The
     * fields are public and non-final, so reassigning this one changes what that preview renders.
     */
    public static Function2 sectionHeaderSupportingText = ComposableLambdas.composable(-860279008, false,
            (Function2) (given0, given1) -> supportingLineShortPreview((ComposerApi) given0, (Integer) given1));

    public static Function2 sectionHeaderTrailing = ComposableLambdas.composable(1245106342, false,
            (Function2) (given0, given1) -> plainSectionWithTrailingPreview((ComposerApi) given0, (Integer) given1));

    /**
     * This lambda is embedded in the same way by trailingSectionPreview.
     */
    public static Function2 supportingTextContent = ComposableLambdas.composable(-2092048766, false,
            (Function2) (given0, given1) -> supportingLinePreview((ComposerApi) given0, (Integer) given1));

    public static Function2 trailingSectionHeader = ComposableLambdas.composable(-861155192, false,
            (Function2) (given0, given1) -> trailingSectionPreview((ComposerApi) given0, (Integer) given1));

    public static Unit supportingLinePreview(ComposerApi composer, int i) {
        // Bits 0 and 1 form the only flag slot. The first argument is true unless they read
        // exactly 2: for example, i = 3 gives true and i = 2 gives false, and false leads to
        // skipToGroupEnd.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Start and end are made only while tracing is active, so the end call must stay under
            // the same check as the start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2092048766, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSectionHeaderKt.lambda$-2092048766.<anonymous> (ListSectionHeader.kt:120)");
            }
            // 390 is 6 plus 384, which sets the two-bit pattern in the first and third argument
            // slots; the trailing 2 goes with the null second argument.
            ListSupportingText.render("Supporting line text lorem ipsum dolor sit amet, consectetur. Read more", null, LeadingContentSpacing.None.INSTANCE, composer, 390, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static Unit enabledSectionPreview(ComposerApi composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2118081533, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSectionHeaderKt.lambda$-2118081533.<anonymous> (ListSectionHeader.kt:89)");
            }
            // Same header as plainSectionPreview, but with the third argument set to true.
            SectionHeaders.listSectionHeader("List section", null, true, null, composer, 390, 10);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static Unit plainSectionWithTrailingPreview(ComposerApi composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1245106342, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSectionHeaderKt.lambda$1245106342.<anonymous> (ListSectionHeader.kt:100)");
            }
            // With content in the fourth position, 3072 (3 << 10, the fourth argument's slot)
            // joins the flags. The last argument also drops from 10 to 2, clearing bit 3, which
            // the other calls set while passing null there.
            SectionHeaders.listSectionHeader("List section", null, false, sectionHeaderSupportingText, composer, 3462, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static Unit supportingLineShortPreview(ComposerApi composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-860279008, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSectionHeaderKt.lambda$-860279008.<anonymous> (ListSectionHeader.kt:103)");
            }
            // Renders exactly what supportingLinePreview renders, but under its own key.
            ListSupportingText.render("Supporting line text lorem ipsum dolor sit amet, consectetur. Read more", null, LeadingContentSpacing.None.INSTANCE, composer, 390, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static Unit emptyPreview(ComposerApi composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(839914993, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSectionHeaderKt.lambda$839914993.<anonymous> (ListSectionHeader.kt:49)");
            }
            // Nothing is emitted between the trace markers, so this preview draws no content of
            // its own.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static Unit plainSectionPreview(ComposerApi composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(245836156, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSectionHeaderKt.lambda$245836156.<anonymous> (ListSectionHeader.kt:78)");
            }
            // Baseline header: a fixed title, the third argument false and no fourth-argument
            // content.
            SectionHeaders.listSectionHeader("List section", null, false, null, composer, 390, 10);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static Unit trailingSectionPreview(ComposerApi composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-861155192, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSectionHeaderKt.lambda$-861155192.<anonymous> (ListSectionHeader.kt:117)");
            }
            // Combines the enabled header with embedded supporting text, using the same flag
            // arithmetic as plainSectionWithTrailingPreview.
            SectionHeaders.listSectionHeader("List section", null, true, supportingTextContent, composer, 3462, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the static field at call time, so any reassignment of the field shows through this
     * getter.
     */
    public final Function2 getSectionHeaderEnabled() {
        return sectionHeaderEnabled;
    }

    public final Function2 getTrailingSectionHeader() {
        return trailingSectionHeader;
    }

    public final Function2 getSectionHeaderTrailing() {
        return sectionHeaderTrailing;
    }

    public final Function2 getPlainSectionHeader() {
        return plainSectionHeader;
    }

    public final Function2 getEmptyContent() {
        return emptyContent;
    }
}
