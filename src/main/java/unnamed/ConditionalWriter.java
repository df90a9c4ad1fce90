/*
 * Writer wrapper whose printQuoted quotes the value only when enabled and otherwise passes it
 * unquoted to plain print.
 */
package unnamed;

public final class ConditionalWriter extends OutputComposer {
    public final boolean enabled;

    public ConditionalWriter(OutputWriter writer, boolean enabled) {
        // Throws NullPointerException for a null writer before the superclass sees it.
        writer.getClass();
        super(writer);
        this.enabled = enabled;
    }

    @Override
    public void printQuoted(String value) {
        // A null value throws here, whichever branch would run.
        value.getClass();
        if (this.enabled) {
            super.printQuoted(value);
        } else {
            super.print(value);
        }
    }
}
