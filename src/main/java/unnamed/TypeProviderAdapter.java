package unnamed;

public class TypeProviderAdapter implements Callback {
    public final TypeOwner owner;

    /**
     * Resolution is deferred: TypeOwner.resolve runs on each invoke.
     */
    public TypeProviderAdapter(TypeOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return TypeOwner.resolve(this.owner);
    }
}
