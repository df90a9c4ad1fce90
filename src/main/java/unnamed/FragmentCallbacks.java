/*
 * Callbacks keyed by a TabModel for attach, detach and configuration changes, and for creating the
 * Fragment that shows that model.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.Fragment;

public interface FragmentCallbacks {
    void onAttach(TabModel model);

    void onDetach(TabModel model);

    void onConfigurationChanged(TabModel model, Configuration configuration);

    Fragment createFragment(TabModel model);
}
