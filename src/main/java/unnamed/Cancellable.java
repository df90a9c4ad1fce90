package unnamed;

/** Something that can be cancelled. */
public interface Cancellable {
    /** Causes this instance to be cancelled. */
    void cancel();
}
