package unnamed;

/**
 * Maps a ValueInput to an int; getTag returns null unless an implementation overrides it.
 */
public interface ValueProvider2 {
    int apply(ValueInput input);

    default Object getTag() {
        return null;
    }
}
