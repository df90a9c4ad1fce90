package unnamed;

/**
 * Holds one focus requester, fixed at construction.
 */
public final class FocusRequesterHolder {
  public final androidx.compose.ui.focus.h focusRequester;

  public FocusRequesterHolder(androidx.compose.ui.focus.h focusRequester) {
    this.focusRequester = focusRequester;
  }
}
