/*
 * Shows the dark colour scheme preview as a two-argument composable lambda. invoke unboxes the
 * changed flags and calls render, which draws
 * MaterialThemeColorsPreviewsKt.ColorsSchemeDarkPreview unless it can skip.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PreviewLambda extends ita implements Function2 {
    public static final PreviewLambda INSTANCE = new PreviewLambda();

    public PreviewLambda() {
        super(2);
    }

    public final void render(m44 composer, int changed) {
        // Skips only when the changed bits masked with 11 equal 2 and composer.i() is true; then
        // composer.L() runs and nothing is drawn.
        if ((changed & 11) != 2 || !composer.i()) {
            // The z44.O and z44.N trace calls come in a pair, and each runs only when z44.G() is
            // true.
            if (z44.G()) {
                z44.O(-391727945, changed, -1, "io.element.android.compound.theme.ComposableSingletons$ColorsSchemeDarkPreviewDefaultGroupColorsSchemeDarkPreviewKt.lambda-1.<anonymous> (ColorsSchemeDarkPreviewDefaultGroupColorsSchemeDarkPreview.kt:15)");
            }
            MaterialThemeColorsPreviewsKt.ColorsSchemeDarkPreview(composer, 0);
            if (z44.G()) {
                z44.N();
                return;
            }
            return;
        }
        composer.L();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((m44) composer, ((Number) changed).intValue());
        return sjm.a;
    }
}
