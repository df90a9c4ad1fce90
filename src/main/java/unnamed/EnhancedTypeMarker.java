/*
 * A stateless singleton descriptor whose presence alone carries meaning. Its type, visibility and
 * attribute getters all throw IllegalStateException, annotations come from the interface's
 * default, and toString gives a fixed tag.
 */
package unnamed;

import java.util.Map;

import kotlin.KotlinNothingValueException;

public final class EnhancedTypeMarker implements TypeDescriptor {
    public static final EnhancedTypeMarker INSTANCE = new EnhancedTypeMarker();

    public final Void unsupported() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public PathNode getTypeAnnotations() {
        return TypeDescriptor.DefaultImpls.getTypeAnnotations(this);
    }

    @Override
    public AbstractTypeBase getType() {
        unsupported();
        // This line is never reached because unsupported always throws; it only gives the method a
        // terminating statement.
        throw new KotlinNothingValueException();
    }

    @Override
    public NoOverrides getVisibility() {
        unsupported();
        throw new KotlinNothingValueException();
    }

    @Override
    public Map getAttributes() {
        unsupported();
        throw new KotlinNothingValueException();
    }

    @Override
    public String toString() {
        return "[EnhancedType]";
    }
}
