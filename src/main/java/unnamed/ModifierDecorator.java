/*
 * Decorates a Compose modifier with alignment data, or normalizes one.
 */
package unnamed;

public interface ModifierDecorator {
    androidx.compose.ui.e decorate(androidx.compose.ui.e modifier, AlignmentData alignmentData);

    androidx.compose.ui.e normalize(androidx.compose.ui.e modifier);
}
