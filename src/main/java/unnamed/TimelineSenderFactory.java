/*
 * Builds a TimelineSender from a result, using its display name both in the avatar data and as the
 * sender name.
 */
package unnamed;

public final class TimelineSenderFactory {
    public final TimelineSender createTimelineSender(ResultE result) {
        return new TimelineSender(result.getSenderId(), new AvatarData(result.getAvatarUrl(), result.getDisplayName(), result.getAvatarColor(), AvatarType.TimelineSender), result.getDisplayName());
    }
}
