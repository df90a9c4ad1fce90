package unnamed;

/**
 * Preview entry for the light text field value preview in the TextFields group.
 */
public abstract class TextFieldPreviews {

  /**
   * Built once at class initialization; the light preview content is fetched from its singleton
   * instance at that time.
   */
  public static final PreviewState textFieldValuePreview = new PreviewState("io.element.android.libraries.designsystem.theme.components_TextFieldValueLightPreview_null_TextFields_TextFieldValueLightPreview_0_null", "TextFields", "TextFieldValueLightPreview", "", TextFieldPreviewContent.INSTANCE.getLightPreview(), null, false, null, null, null, null, 1952, null);

  
	/**
	 * Returns the same shared instance on every call.
	 */
	public static final PreviewState getTextFieldValuePreview() {
		return textFieldValuePreview;
	}

  
}
