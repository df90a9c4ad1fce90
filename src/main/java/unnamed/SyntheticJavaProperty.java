/*
 * A property reference for a synthetic Java property. Bit 1 of flags is passed to
 * PropertyReference as a boolean, and bit 2 sets selfReferencing; for example, flags 3 sets both
 * and flags 2 only the second. When selfReferencing is set, compute returns this object and
 * getReflected reports an error and returns null; otherwise both defer to PropertyReference.
 * equals compares owner, name, signature and bound receiver against another instance, and compares
 * any other KProperty with the computed reflection.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class SyntheticJavaProperty extends PropertyReference implements KProperty {
    public final boolean selfReferencing;

    public SyntheticJavaProperty(Object receiver, Class ownerJavaClass, String name, String javaGetterName, int flags) {
        super(receiver, ownerJavaClass, name, javaGetterName, (flags & 1) == 1);
        this.selfReferencing = (flags & 2) == 2;
    }

    @Override
    public KCallable compute() {
        if (this.selfReferencing) {
            return this;
        }
        return super.compute();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SyntheticJavaProperty) {
            PropertyReference that = (SyntheticJavaProperty) other;
            return getOwner().equals(that.getOwner()) && getName().equals(that.getName()) && getSignature().equals(that.getSignature()) && Intrinsics.areEqual(getBoundReceiver(), that.getBoundReceiver());
        }
        if (other instanceof KProperty) {
            return other.equals(compute());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out of the hash although equals compares it. Two references
        // that differ only in receiver are unequal but share a hash code.
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    @Override
    public KProperty getReflected() {
        if (!this.selfReferencing) {
            return (KProperty) super.getReflected();
        }
        ErrorReporter2.report("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        return null;
    }

    @Override
    public String toString() {
        // When compute returns this object, as it does when selfReferencing is set, the fixed
        // fallback text is used instead of recursing into toString.
        KCallable reflected = compute();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }
}
