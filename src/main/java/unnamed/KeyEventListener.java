/*
 * Listener contract for key events, index selection, item list changes, six modifier flags and zrg
 * requests.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public interface KeyEventListener {
    void onIndexSelected(int index);

    void onItemsChanged(List items);

    void onKeyEvent(KeyEvent keyEvent);

    void onModifiersChanged(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth);

    void onRequest(zrg request);
}
