/*
 * Holds a single Compose FocusRequester in an immutable field.
 */
package unnamed;

public final class FocusRequesterHolder {
  public final androidx.compose.ui.focus.FocusRequester focusRequester;

  public FocusRequesterHolder(androidx.compose.ui.focus.FocusRequester focusRequester) {
    this.focusRequester = focusRequester;
  }
}
