package unnamed;

public abstract class FlowFactory {
    /**
     * Returns the shared empty instance.
     */
    public static final AbstractResolver empty() {
        return EmptyResolver.INSTANCE;
    }

    /**
     * Creates an instance holding the single entry of the given range.
     */
    public static final AbstractResolver createFlow(SpanRange spanRange) {
        // The builder is keyed by the range start and holds one entry mapping start to end.
        ResolverBuilder flowBuilder = new ResolverBuilder((ResolverKey) spanRange.getStart());
        flowBuilder.put((ResolverKey) spanRange.getStart(), spanRange.getEnd());
        return flowBuilder;
    }
}
