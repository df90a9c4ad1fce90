package unnamed;

import java.util.concurrent.Executor;

/** Utilities for executor instances. */
public abstract class ExecutorProvider2 {

  /** Returns the shared default {@link Executor}. */
  public static Executor defaultExecutor() {
    // Every call returns the same shared instance. Nothing is created here.
    return DefaultExecutors.INSTANCE;
  }
}
