/*
 * Callbacks for a progress percentage, a numeric value, completion and failure.
 */
package unnamed;

public interface ProgressCallback {
    void onProgress(int percent);
    void onValue(double value);
    void onComplete();
    void onError(Throwable error);
}
