/*
 * Declares accessors for a tag, playability, a duration and a message.
 */
package unnamed;

public interface MediaItemInfo {
    public String getTag();

    boolean isPlayable();

    public DurationInfo getDuration();

    String getMessage();
}
