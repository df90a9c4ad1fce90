/*
 * Wraps the Android ViewConfiguration for the context from i06.a(node) in a dn.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigs {
    public static final pni getViewConfiguration(q64 node) {
        return new dn(ViewConfiguration.get(i06.a(node).getContext()));
    }
}
