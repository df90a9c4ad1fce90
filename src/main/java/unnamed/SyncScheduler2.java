/*
 * Schedules every active context for sync. syncAll hands a task to the executor, and the task runs
 * inside the guard's critical section, passing each active context from the store to the sink with
 * argument 1.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Executor;

public class SyncScheduler2 {
   public final Executor executor;
   public final ContextStore items;
   public final ContextScheduler sink;
   public final CriticalSectionGuard dispatcher;

   public SyncScheduler2(Executor executor, ContextStore items, ContextScheduler sink, CriticalSectionGuard dispatcher) {
      this.executor = executor;
      this.items = items;
      this.sink = sink;
      this.dispatcher = dispatcher;
   }

    public void syncAll() {
      this.executor.execute(() -> {
         dispatcher.runCriticalSection(() -> {
            // The context list is read inside the critical section, so the list is taken when the
            // task runs, not when syncAll is called.
            Iterator<TransportTarget> iterator = ((Iterable<TransportTarget>) this.items.activeContexts()).iterator();

            while(iterator.hasNext()) {
               this.sink.schedule(iterator.next(), 1);
            }

            return null;
         });
      });
   }
}
