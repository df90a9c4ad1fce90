/*
 * Callback contract for a task that reports percentage progress, an error message, or completion.
 */
package unnamed;

public interface Callback2 {
    void onProgress(int percentage);
    void onError(String message);
    void onComplete();
}
