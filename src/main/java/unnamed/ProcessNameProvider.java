/*
 * A singleton that returns the current process name through Application.getProcessName, a static
 * call available from Android API level 28.
 */
package unnamed;

import android.app.Application;

public final class ProcessNameProvider {
    public static final ProcessNameProvider INSTANCE;

    static {
        INSTANCE = new ProcessNameProvider();
    }

    public final String getProcessName() {
        String processName = Application.getProcessName();
        return processName;
    }
}
