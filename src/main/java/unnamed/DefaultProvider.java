package unnamed;

public class DefaultProvider implements Provider5 {
    @Override
    public EventTimelineItemDebugInfo get() {
        return new EventTimelineItemDebugInfo("", null, null);
    }
}
