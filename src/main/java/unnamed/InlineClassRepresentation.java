/*
 * Holds the property name and KotlinType that an inline class is represented by. isSameProperty
 * compares a given name with that stored name through Intrinsics.areEqual, which treats two nulls
 * as equal and otherwise uses equals.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class InlineClassRepresentation extends ClassRepresentation {
    public final Identifier underlyingPropertyName;
    public final KotlinType underlyingType;

    public InlineClassRepresentation(Identifier underlyingPropertyName, KotlinType underlyingType) {
        // The superclass receives null. Both fields are final and set only here, so they never
        // change after construction.
        super(null);
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    public final Identifier getUnderlyingPropertyName() {
        return this.underlyingPropertyName;
    }

    public final KotlinType getUnderlyingType() {
        return this.underlyingType;
    }

    @Override
    public boolean isSameProperty(Identifier name) {
        return Intrinsics.areEqual(this.underlyingPropertyName, name);
    }

    @Override
    public String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ')';
    }
}
