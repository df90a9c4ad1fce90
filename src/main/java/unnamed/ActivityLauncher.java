/*
 * Adapts a LauncherHolder to the ResultLauncher API: launch forwards the input and options
 * unchanged to the held launcher, and unregister always throws UnsupportedOperationException, so
 * callers must never unregister it themselves.
 */
package unnamed;

public final class ActivityLauncher extends ResultLauncher {
    public static final int MAX_PENDING = 8;
    public final LauncherHolder launcher;
    public final PlayerStateFlow contract;

    public ActivityLauncher(LauncherHolder launcher, PlayerStateFlow contract) {
        this.launcher = launcher;
        this.contract = contract;
    }

    @Override
    public void launch(Object obj, LaunchOptions options) {
        launcher.launch(obj, options);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
