/*
 * Returns true only for PollKind2.Disclosed; null or other kinds give false.
 */
package unnamed;

public abstract class DisclosureUtils {
    public static final boolean isDisclosed(PollKind2 pollKind) {
        return pollKind == PollKind2.Disclosed;
    }
}
