/*
 * Holds one cached composable lambda that draws the default-group surface preview. Calling the
 * lambda runs SurfacePreviewContent, which either emits the preview or skips the group when the
 * composer says nothing changed.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons2 {

    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();

    public static Function2 surfacePreviewLambda = ComposableLambdaKt.composableLambda(
			1996053282,
			false,
			(Function2) (given0, given1) -> SurfacePreviewContent(
					(ComposerApi) given0,
					(Integer) given1
			)
	);
    public final Function2 getSurfacePreviewLambda() {
        return surfacePreviewLambda;
    }

	public static Unit SurfacePreviewContent(ComposerApi composer, int changed) {
		// The first argument is false only when the low two bits of changed are exactly 2; for
		// example, changed = 6 gives 6 & 3 = 2, so the composer may skip the body.
		if (composer.shouldExecute(
				(changed & 3) != 2,
				changed & 1
		)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(
						1996053282,
						changed,
						-1,
						"io.element.android.libraries.designsystem.theme.components.ComposableSingletons$SurfacePreviewDefaultGroupSurfacePreviewKt.lambda$1996053282.<anonymous> (SurfacePreviewDefaultGroupSurfacePreview.kt:14)"
				);
			}
			SurfacePreviews.defaultGroupPreview(composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			// Skipping still has to move the composer past this group so that later groups stay
			// aligned.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
