package unnamed;

/**
 * Holds one static preview descriptor for the single selection dialog in its night variant,
 * exposed through a getter.
 */
public abstract class SingleSelectionDialogPreviews {
  /**
   * The content is taken from the shared PreviewContent instance once, when the class is
   * initialized.
   */
  public static final PreviewState singleSelectionPreview = new PreviewState("io.element.android.libraries.designsystem.components.dialogs_SingleSelectionDialogPreview_null_DefaultGroup_SingleSelectionDialogPreview-Night_1_null", "Default Group", "SingleSelectionDialogPreview - Night", "", PreviewContent.INSTANCE.getContent(), null, false, null, null, null, null, 1952, null);

  public static final PreviewState getSingleSelectionPreview() {
    return singleSelectionPreview;
  }
}
