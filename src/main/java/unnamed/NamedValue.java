package unnamed;

/**
 * A value whose string form is its label.
 */
public abstract class NamedValue implements TaggedValues.Tag {

    /**
     * toString returns this label, so the label is the value's only string form.
     */
    public final String label;

    /**
     * @param aLabel the value's label/name
     */
    public NamedValue(String aLabel) {
        this.label = aLabel;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
