/*
 * Derives an application context that keeps the caller's device id and attribution tag where the
 * platform supports them, and walks wrapper chains to find the Application. Platform calls that
 * need newer API levels sit in small nested holders, which are called only after a version check.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import java.util.Objects;

public abstract class ContextUtils {

    /**
     * Returns the application context, carrying over the device id and the attribution tag
     * of the given context where the platform supports them.
     */
    public static Context getDeviceAwareContext(final Context context) {
        Context updatedContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            int deviceId = DeviceIdApi34.getDeviceId(context);
            // A device context is created only when the ids differ; otherwise the application
            // context is kept as is.
            if (deviceId != DeviceIdApi34.getDeviceId(updatedContext)) {
                updatedContext =
                        DeviceIdApi34
                                .createDeviceContext(updatedContext, deviceId);
            }
        }
        if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.R) {
            String attributionTag = AttributionTagApi30.getAttributionTag(context);
            // Objects.equals lets either tag be null. The tag is applied on top of any device
            // context made above, so both are carried over.
            if (!Objects.equals(
                    attributionTag,
                    AttributionTagApi30.getAttributionTag(updatedContext))) {
                updatedContext =
                        AttributionTagApi30
                                .createAttributionContext(
                                        updatedContext, attributionTag);
            }
        }
        return updatedContext;
    }

    public static Application findApplication(Context context) {
        context = getDeviceAwareContext(context);
        // Unwraps ContextWrapper layers one by one. If the chain ends at a context that is neither
        // a wrapper nor an Application, the method returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Application) {
                return (Application) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public abstract static class DeviceIdApi34 {
        public static int getDeviceId(Context context) {
            return context.getDeviceId();
        }

        public static Context createDeviceContext(Context context, int deviceId) {
            return context.createDeviceContext(deviceId);
        }
    }

    public abstract static class AttributionTagApi30 {
        public static String getAttributionTag(Context context) {
            return context.getAttributionTag();
        }

        public static Context createAttributionContext(Context context, String attributionTag) {
            return context.createAttributionContext(attributionTag);
        }
    }
}
