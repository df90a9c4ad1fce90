/*
 * Wraps a DescriptorVisibility and passes each of its five overridden calls straight to the
 * wrapped instance, returning the result unchanged; subclasses override only the calls that should
 * behave differently.
 */
package unnamed;

public abstract class ForwardingBase extends DescriptorVisibility {

    public final DescriptorVisibility delegate;

    /**
     * The delegate is stored without a null check, so a null delegate fails on the first forwarded
     * call.
     */
    public ForwardingBase(DescriptorVisibility delegate) {
        this.delegate = delegate;
    }

    @Override
    public Annotations getInternalDisplayName(Annotations annotations) {
        return this.delegate.getInternalDisplayName(annotations);
    }

    @Override
    public DescriptorResult getNormalize(AbstractTypeBase type) {
        return this.delegate.getNormalize(type);
    }

    @Override
    public boolean getAbstractTypeBase() {
        return this.delegate.getAbstractTypeBase();
    }

    @Override
    public AbstractTypeBase getNormalize(AbstractTypeBase type, TypeMapping typeResolver) {
        return this.delegate.getNormalize(type, typeResolver);
    }

    @Override
    public boolean getPublic() {
        return this.delegate.getPublic();
    }
}
