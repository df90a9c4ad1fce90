/*
 * Holds one preview entry, in the "Buttons" group and titled BackButtonPreview, whose content is
 * the lambda from BackButtonPreviewSingletons; the getter returns that shared instance.
 */
package unnamed;

public abstract class BackButtonPreviews {
   public static final PreviewState backButtonPreview = new PreviewState("io.element.android.libraries.designsystem.components.button_BackButtonPreview_null_Buttons_BackButtonPreview_0_null", "Buttons", "BackButtonPreview", "", BackButtonPreviewSingletons.INSTANCE.getBackButtonPreviewLambda(), null, false, null, null, null, null, 1952, null);

   public static final PreviewState getBackButtonPreview() {
      return backButtonPreview;
   }
}
