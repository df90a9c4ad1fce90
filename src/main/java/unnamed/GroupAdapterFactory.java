/*
 * Creates an nr8 for a ViewGroup by wrapping it in a new ko.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class GroupAdapterFactory {
    public static final nr8 create(ViewGroup group) {
        return new ko(group);
    }
}
