/*
 * Callback base with abstract success and failure notifications, failure carrying an int.
 */
package unnamed;

public abstract class ResultListener {
    public abstract void onFailure(int i);

    public abstract void onSuccess();
}
