package unnamed;

public abstract class DescriptorCopies {
    /*
     * Returns a copy of the range that carries the annotation's string value instead of the annotation.
     */
    public static final AnnotatedText.Range copy(AnnotatedText.Range descriptor) {
        // The item is cast to StringAnnotation, so any other item type throws; start, end and tag
        // carry over unchanged.
        return new AnnotatedText.Range(
            ((StringAnnotation) descriptor.getItem()).getValue(),
            descriptor.getStart(),
            descriptor.getEnd(),
            descriptor.getTag()
        );
    }
}
