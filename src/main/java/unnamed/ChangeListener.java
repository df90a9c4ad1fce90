/*
 * Callback that receives either a changed item list or an updated ContactsState.
 */
package unnamed;

import java.util.List;

public interface ChangeListener {
    void onItemsChanged(List items);
    void onUpdate(ContactsState state);
}
