/*
 * Describes a named, modified callable: inline flag, return type, value parameters and owning
 * reference.
 */
package unnamed;

import java.util.List;

public interface CallableDescriptor extends NamedElement, ModifiedElement {
    boolean isInline();

    Annotatable getReturnType();

    List getValueParameters();

    OwnerRef getOwner();
}
