/*
 * Immutable bundle of a value stream, an index into it, a frame format and an execution context
 * held as frameLoader.
 */
package unnamed;

public final class RenderRequest {
    public final ValueStream source;

    public final int index;

    public final FrameFormat format;

    public final ExecutionContext frameLoader;

    public RenderRequest(ValueStream source, int index, FrameFormat format, ExecutionContext frameLoader) {
        this.source = source;
        this.index = index;
        this.format = format;
        this.frameLoader = frameLoader;
    }
}
