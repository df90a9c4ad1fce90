/*
 * Dagger factory that provides the Executor returned by ExecutorModule.executor(). One factory
 * instance is shared through a holder class.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory {

  /**
   * The holder creates the instance when the class is first used and returns that same instance on
   * every call.
   */
  public abstract static class InstanceHolder {
    public static final ExecutorFactory instance = new ExecutorFactory();

    public static ExecutorFactory getInstance() {
      return instance;
    }
  }

  public static ExecutorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Executor provideExecutor() {
    // The module's result is passed through the not-null check for @Provides methods with this
    // message.
    return (Executor) ProvidesChecks.checkNotNullFromProvides(ExecutorModule.executor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Executor get() {
    return provideExecutor();
  }
}
