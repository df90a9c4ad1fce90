/*
 * Holds one eagerly built static PreviewState for a day preview in "Default Group", using the
 * preview lambda from LabelledTextFieldSingletons, and exposes it through getPreviewData.
 */
package unnamed;

public abstract class LabelledTextFieldPreviewData {
   public static final PreviewState previewData = new PreviewState("io.element.android.libraries.designsystem.components_LabelledTextFieldPreview_null_DefaultGroup_LabelledTextFieldPreview-Day_0_null", "Default Group", "LabelledTextFieldPreview - Day", "", LabelledTextFieldSingletons.INSTANCE.getPreviewLambda(), null, false, null, null, null, null, 1952, null);

   public static final PreviewState getPreviewData() {
      return previewData;
   }
}
