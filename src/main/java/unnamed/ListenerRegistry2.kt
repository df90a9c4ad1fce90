/*
 * Gives a list of Views that reports each addition and index-based removal to its registered
 * listeners. create passes a new registry's list to ViewListHook.replaceViewList, filling it first
 * with the views of the list being replaced.
 */
package unnamed

import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

class ListenerRegistry2 private constructor() {
    inner class ObservableViewList : ArrayList<View>() {
        override fun add(element: View): Boolean {
            for (l in listeners) {
                // Listeners hear of an addition, flagged true, before the view is actually in the
                // list.
                l.onChanged(element, true)
            }
            return super.add(element)
        }

        override fun removeAt(index: Int): View {
            // Listeners hear of a removal, flagged false, only after it has happened, and receive
            // the removed view.
            val removed = super.removeAt(index)
            for (l in listeners) {
                l.onChanged(removed, false)
            }
            return removed
        }

        // Removes the view without notifying listeners
        override fun remove(element: View): Boolean {
            return super.remove(element)
        }
    }
    /**
     * A copy-on-write list lets listeners be added or removed while a notification loop is
     * iterating.
     */
    val listeners = CopyOnWriteArrayList<ViewChangeListener>()
    private val observableList = ObservableViewList()
    companion object {
        fun create(): ListenerRegistry2 {
            val d = ListenerRegistry2()
            ViewListHook.replaceViewList { list ->
                d.observableList.apply {
                    // ArrayList.addAll does not go through add, so the initial views raise no
                    // notifications.
                    addAll(list)
                }
            }
            return d
        }
    }
}
