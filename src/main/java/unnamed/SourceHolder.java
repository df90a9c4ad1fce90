package unnamed;

/**
 * Wraps the drag-start event that a gesture came from.
 */
public final class SourceHolder implements GestureEvent {
    public final DragStartEvent source;

    public SourceHolder(DragStartEvent source) {
        this.source = source;
    }

    public final DragStartEvent getSource() {
        return this.source;
    }
}
