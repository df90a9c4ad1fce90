/*
 * Visitor that turns function and property descriptors into accessor objects, handing each one the
 * shared PropertyFactory. Properties are sorted by whether they are const and by how many of
 * getter and setter they have, which selects one of six accessor classes.
 */
package unnamed;
import kotlin.Unit;

public class PropertyDescriptorVisitor extends DeclarationVisitor {
    public final PropertyFactory propertyFactory;

    public PropertyDescriptorVisitor(PropertyFactory propertyFactory) {
        propertyFactory.getClass();
        this.propertyFactory = propertyFactory;
    }

    @Override
    public Object visitFunction(FunctionDescriptor descriptor, Object data) {
        // The data argument must be Unit; any other type fails the cast.
        return createFunctionDescriptor(descriptor, (Unit) data);
    }

    @Override
    public Object visitProperty(ContainingDeclaration descriptor, Object data) {
        return createPropertyDescriptor(descriptor, (Unit) data);
    }

    public DescriptorAccessor createFunctionDescriptor(FunctionDescriptor descriptor, Unit data) {
        descriptor.getClass();
        data.getClass();
        return new FunctionAccessor(this.propertyFactory, descriptor);
    }

    public DescriptorAccessor createPropertyDescriptor(ContainingDeclaration descriptor, Unit data) {
        descriptor.getClass();
        data.getClass();
        // Counts the present accessors as 0, 1 or 2. Only the count matters, so a property with
        // just a setter gets the same class as one with just a getter.
        int _accessors = (descriptor.getGetter() != null ? 1 : 0) + (descriptor.getSetter() != null ? 1 : 0);
        if (descriptor.isConst()) {
            // Example: a const property with no getter or setter gives ConstantAccessor, and a
            // non-const property with both gives PropertyWithBothAccessor.
            if (_accessors == 0) {
                return new ConstantAccessor(this.propertyFactory, descriptor);
            }
            if (_accessors == 1) {
                return new ConstantWithFieldAccessor(this.propertyFactory, descriptor);
            }
            if (_accessors == 2) {
                return new ConstantWithBothAccessor(this.propertyFactory, descriptor);
            }
        } else {
            if (_accessors == 0) {
                return new PropertyAccessor(this.propertyFactory, descriptor);
            }
            if (_accessors == 1) {
                return new PropertyWithGetterAccessor(this.propertyFactory, descriptor);
            }
            if (_accessors == 2) {
                return new PropertyWithBothAccessor(this.propertyFactory, descriptor);
            }
        }
        ErrorReporter.report("Unsupported property: ", descriptor);
        return null;
    }
}
