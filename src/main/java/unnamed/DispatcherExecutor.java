/*
 * Adapts a coroutine dispatcher to java.util.concurrent.Executor. Each command goes to the
 * dispatcher when it reports that dispatch is needed; otherwise the command runs at once on the
 * calling thread.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
  public final CoroutineDispatcher dispatcher;

  public DispatcherExecutor(CoroutineDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void execute(Runnable command) {
    // The empty context is used for both the check and the dispatch, so no caller context affects
    // either one.
    if (SafeDispatch.isDispatchNeeded(this.dispatcher, EmptyCoroutineContext.INSTANCE)) {
      SafeDispatch.dispatch(this.dispatcher, EmptyCoroutineContext.INSTANCE, command);
    } else {
      command.run();
    }
  }

  @Override
  public String toString() {
    return this.dispatcher.toString();
  }
}
