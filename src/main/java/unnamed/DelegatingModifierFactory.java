/*
 * Forwards align, matchParentSize and weight unchanged to the wrapped Modifier, so all behaviour
 * comes from that delegate and this class adds only the ExtensionMarker type.
 */
package unnamed;

public final class DelegatingModifierFactory implements ExtensionMarker, Modifier {
    /**
     * Set once with no null check, so a null delegate fails only when one of the methods is
     * called.
     */
    public final Modifier delegate;

    public DelegatingModifierFactory(Modifier modifier) {
        this.delegate = modifier;
    }

    @Override
    public androidx.compose.ui.e align(androidx.compose.ui.e modifier, Alignment.VerticalAlignment verticalAlignment) {
        return this.delegate.align(modifier, verticalAlignment);
    }

    @Override
    public androidx.compose.ui.e matchParentSize(androidx.compose.ui.e modifier) {
        return this.delegate.matchParentSize(modifier);
    }

    @Override
    public androidx.compose.ui.e weight(androidx.compose.ui.e modifier, float weight, boolean fill) {
        return this.delegate.weight(modifier, weight, fill);
    }
}
