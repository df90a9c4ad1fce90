/*
 * Property reference with no bound receiver; get calls the getter with whatever receiver is passed
 * in.
 */
package unnamed;

public class PropertyReferenceImpl extends PropertyReference {
    public PropertyReferenceImpl(DeclarationContainer owner, String name, String signature) {
        // The flags argument is 0 when owner is a KClassRef and 1 otherwise.
        super(CallableReferenceBase.NO_RECEIVER, ((ClassContainer) owner).getJavaClass(), name, signature, !(owner instanceof KClassRef) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    public PropertyReferenceImpl(Class owner, String name, String signature, int flags) {
        super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
    }
}
