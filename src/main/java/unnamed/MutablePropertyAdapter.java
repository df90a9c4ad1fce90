/*
 * Presents a mutable property reference with no bound receiver, whose getter and setter come from
 * the reflected property built by computeReflected.
 */
package unnamed;

public abstract class MutablePropertyAdapter extends PropertyReferenceBase implements MutableProperty {

    public MutablePropertyAdapter(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public ReflectedProperty computeReflected() {
        return ClassReference.mutableProperty(this);
    }

    @Override
    public Property.Getter getGetter() {
        return ((MutableProperty) this.getReflected()).getGetter();
    }

    @Override
    public MutableProperty.Setter getSetter() {
        return ((MutableProperty) this.getReflected()).getSetter();
    }

    @Override
    public Object invoke(final Object receiver, final Object value) {
        // Invoking with a receiver and a value forwards both to callWithArgs.
        return this.callWithArgs(receiver, value);
    }
}
