/*
 * Receives list entry changes by position, optionally with an extra flag.
 */
package unnamed;

public interface EntryChangeListener {
    void onEntryChanged(ListEntry entry, int position);

    void onEntryChangedWithFlag(ListEntry entry, int position, boolean flag);
}
