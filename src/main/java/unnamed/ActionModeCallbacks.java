/*
 * Notified when a support action mode starts or finishes, and can also create the mode for a given
 * callback.
 */
package unnamed;

public interface ActionModeCallbacks {

    void onSupportActionModeFinished(SupportActionMode mode);

    void onSupportActionModeStarted(SupportActionMode mode);

    SupportActionMode onWindowStartingSupportActionMode(SupportActionMode.Callback callback);
}
