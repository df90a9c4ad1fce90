/*
 * On a failed module-install request, passes a fixed tag, a message and the exception onward.
 */
package unnamed;

public final class ModuleInstallFailureListener implements FailureListener {

    @Override
    public final void onFailure(Exception e) {
        io.sentry.android.core.n3.f("OptionalModuleUtils", "Failed to request modules install request", e);
    }
}
