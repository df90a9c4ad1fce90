/*
 * Single-method callback receiving a Status and an untyped result object.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Status status, Object obj);
}
