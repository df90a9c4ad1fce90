package unnamed;

/**
 * Holds an annotated text together with a copy of it whose ranges can be restyled.
 */
public final class MappedFlowHolder {
    public final AnnotatedText source;
    public AnnotatedText mapped;

    public MappedFlowHolder(AnnotatedText source) {
        this.source = source;
        // mapped equals source until remap is called.
        mapped = source;
    }

    public final AnnotatedText getMapped() {
        return this.mapped;
    }

    public final void remap(AnnotatedText.Range key, TextSpanStyle mediaResolvedInfo) {
        BooleanHolder matched = new BooleanHolder();
        // Each call maps from source, not mapped, so only the latest remap's result is kept; the
        // match flag starts fresh for every call.
        this.mapped = this.source.mapRanges(new RemapFunction(matched, key, mediaResolvedInfo));
    }
}
