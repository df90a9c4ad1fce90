/*
 * Shows a force-update dialog for an activity when the configured URL resolves to a non-empty
 * string; otherwise it passes the activity to the fallback function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForceUpdateHandler {
    public final RemoteUpdateConfig config;
    public final Function1 fallback;
    public final StringProvider resources;

    public ForceUpdateHandler(RemoteUpdateConfig remoteUpdateConfig, StringProvider resources, Function1 fallback) {
        remoteUpdateConfig.getClass();
        resources.getClass();
        fallback.getClass();
        this.config = remoteUpdateConfig;
        this.resources = resources;
        this.fallback = fallback;
    }

    public final void showForceUpdate(androidx.fragment.app.f activity) {
        activity.getClass();
        // The config supplies a resource id that resources resolves. An empty result sends the
        // activity to the fallback instead of the dialog.
        String url = this.resources.getString(this.config.getForceUpdateUrl());
        if (url.length() == 0) {
            this.fallback.invoke(activity);
        } else {
            ForceUpdateDialogs.INSTANCE.show(activity, url);
        }
    }
}
