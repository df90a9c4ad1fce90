package unnamed;

import java.util.concurrent.Callable;

/**
 * Stateless; use INSTANCE. call() always returns null.
 */
public final class DefaultCallable implements Callable {
  public static final DefaultCallable INSTANCE = new DefaultCallable();

  @Override
  public final Object call() {
    // Only touches the registry so that its class gets initialized.
    Object handle = ServiceRegistry2.HANDLE;
    return null;
  }
}
