/*
 * Provider that returns a new EventTimelineItemDebugInfo, built from an empty string and two
 * nulls, on each get call.
 */
package unnamed;

public class DefaultProvider implements javax.inject.Provider<EventTimelineItemDebugInfo> {
    @Override
    public EventTimelineItemDebugInfo get() {
        return new EventTimelineItemDebugInfo("", null, null);
    }
}
