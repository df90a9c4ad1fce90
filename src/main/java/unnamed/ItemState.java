/*
 * A plain mutable holder for an item's start and end, count, position, selected index, label, tag
 * and enabled flag. Each field has a getter, and each except enabled has a setter. The fields are
 * also public, so setters are not the only way to write them. Nothing here checks that start is at
 * most end or that selectedIndex lies within count.
 */
package unnamed;

public final class ItemState {
    public int end;
    public int start;
    public int count;
    /**
     * Starts at -1, while every other int field starts at 0.
     */
    public int selectedIndex = -1;
    /**
     * label and tag start empty rather than null, but setLabel and setTag store whatever they are
     * given, null included.
     */
    public String label = "";
    public String tag = "";
    public int position;
    /**
     * Has a getter but no setter, so only direct field access moves it off false.
     */
    public boolean enabled;

    public final int getEnd() {
        return this.end;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getTag() {
        return this.tag;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnd(int end) {
        this.end = end;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setStart(int start) {
        this.start = start;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
