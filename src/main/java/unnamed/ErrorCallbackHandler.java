/*
 * Completion handler that passes the Throwable cause to the stored onError callback and answers
 * false to isOnCancelling.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorCallbackHandler extends CompletionHandlerNode {
  public final Function1 onError;

  public ErrorCallbackHandler(Function1 function1) {
    this.onError = function1;
  }

  @Override
  public void handle(Throwable cause) {
    this.onError.invoke(cause);
  }

  @Override
  public boolean isOnCancelling() {
    return false;
  }
}
