package unnamed;

/**
 * Single-method callback, so a lambda can implement it.
 */
public interface CompletionListener2 {
     /**
      * Called when the task completes.
      */
   void onComplete(CompletionState state);
}
