/*
 * Makes Descriptor objects from two kinds of options. The basic form uses BasicTarget, zeros and
 * nulls, and takes only the unique flag from its options. The detailed form copies delay, sustain,
 * the flag, textures, alternate textures and extras into a DetailedTarget descriptor.
 */
package unnamed;

public final class DescriptorFactory {
    public static final DescriptorFactory INSTANCE = new DescriptorFactory();

    public final Descriptor createBasicDescriptor(BasicOptions options) {
        options.getClass();
        return new Descriptor(BasicTarget.class, 0, 0, options.isUnique(), null, null, null, 112, null);
    }

    public final Descriptor createDetailedDescriptor(DetailedOptions options) {
        options.getClass();
        return new Descriptor(DetailedTarget.class, options.getDelay(), options.getSustain(), options.isUnique(), options.getTextures(), options.getAlternateTextures(), options.getExtras());
    }
}
