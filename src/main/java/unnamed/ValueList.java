/*
 * Preview value provider that serves every preview sample as a sequence and leaves the count to
 * the interface default.
 */
package unnamed;

public final class ValueList implements PreviewValueProvider {
    @Override
    public int getCount() {
        return PreviewValueProvider.super.getCount();
    }

    @Override
    public ValueSequence getValues() {
        return CollectionFilters.asSequence(PreviewSamples.all());
    }
}
