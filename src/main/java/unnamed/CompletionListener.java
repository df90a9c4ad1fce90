/*
 * A callback that receives a CompletedTask when work finishes.
 */
package unnamed;

public interface CompletionListener {
   void onComplete(CompletedTask task);
}
