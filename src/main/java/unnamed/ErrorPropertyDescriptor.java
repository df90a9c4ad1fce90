/*
 * Presents an error-placeholder property as a ContainingDeclaration by holding one
 * DeserializedDescriptorBase and forwarding each interface method to it. The delegate is set up
 * once in the constructor, first by DeserializedDescriptorBase.M0 and then by Z0, and the final
 * field is never reassigned. Many forwarders call getClass() on the delegate's result, which
 * throws NullPointerException on null, so those methods never return null. J, M, N, d, f,
 * getReturnType, m0, u0, j0, n0 and c_5 pass the delegate's value through without that check.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

// Forwards every call to a placeholder error property built in the constructor.
public final class ErrorPropertyDescriptor implements ContainingDeclaration {
    public final DeserializedDescriptorBase delegate;


    public ErrorPropertyDescriptor() {
        // The name comes from Identifier.k on the ERROR_PROPERTY text. The boolean and enum values
        // are positional arguments to M0, so reordering them changes which option each value sets.
        DeserializedDescriptorBase deserializedDescriptorBase = DeserializedDescriptorBase.M0(ErrorModule.a.h(), Annotations.M.b(), Name.OPEN, Modality.e_3, true, Identifier.k(ErrorNames.ERROR_PROPERTY.c()), CopyConfiguration.CopyBuilder.DECLARATION, NoOverrides.a, false, false, false, false, false, false);
        // Z0 runs on the local object before it is stored, so the field is assigned only after
        // this setup step has completed.
        deserializedDescriptorBase.Z0(ErrorModule.a.k(), ArrayOps.n(), null, null, ArrayOps.n());
        this.delegate = deserializedDescriptorBase;
    }

    @Override
    public void C0(Collection collection) {
        // The argument is checked before forwarding, so a null collection fails here rather than
        // inside the delegate.
        collection.getClass();
        this.delegate.C0(collection);
    }

    @Override
    public CopyConfiguration I(
            KotlinType2 kotlinType,
            Name name,
            DescriptorKind descriptorKind,
            CopyConfiguration.CopyBuilder copyBuilder,
            boolean z) {
        ContainingDeclaration copyBuilder2 = this.delegate.I(kotlinType, name, descriptorKind, copyBuilder, z);
        // A null result from the delegate makes this call throw instead of returning null to the
        // caller.
        copyBuilder2.getClass();
        return copyBuilder2;
    }

    @Override
    public ReceiverParameterDescriptor J() {
        return this.delegate.J();
    }

    @Override
    public boolean L() {
        return this.delegate.L();
    }

    @Override
    public ReceiverParameterDescriptor M() {
        return this.delegate.M();
    }

    @Override
    public ScopeType N() {
        return this.delegate.N();
    }

    @Override
    public boolean W() {
        return this.delegate.W();
    }

    @Override
    public ContainingDeclaration a() {
        // Same non-null guard as the other checked getters; the delegate's value is returned
        // unchanged when it is present.
        ContainingDeclaration a = this.delegate.a();
        a.getClass();
        return a;
    }

    @Override
    public boolean a0() {
        return this.delegate.a0();
    }

    @Override
    public KotlinType2 b_5() {
        KotlinType2 b = this.delegate.b_5();
        b.getClass();
        return b;
    }

    @Override
    public ContainingDeclaration c_5(TypeSubstitutor typeSubstitutor) {
        // Only the argument is guarded here; the substituted result from the delegate is returned
        // even if it is null.
        typeSubstitutor.getClass();
        return this.delegate.c_5(typeSubstitutor);
    }

    @Override
    public Setter d() {
        // Returned without a non-null check, so callers must handle whatever the delegate gives,
        // including null.
        return this.delegate.d();
    }

    @Override
    public Collection e() {
        Collection variableDescriptor = this.delegate.e();
        variableDescriptor.getClass();
        return variableDescriptor;
    }

    @Override
    public Getter f() {
        return this.delegate.f();
    }

    @Override
    public boolean f0() {
        return this.delegate.f0();
    }

    @Override
    public Annotations getAnnotations() {
        Annotations annotations = this.delegate.getAnnotations();
        annotations.getClass();
        return annotations;
    }

    @Override
    public CopyConfiguration.CopyBuilder getKind() {
        CopyConfiguration.CopyBuilder kind = this.delegate.getKind();
        kind.getClass();
        return kind;
    }

    @Override
    public Identifier getName() {
        Identifier name = this.delegate.getName();
        name.getClass();
        return name;
    }

    @Override
    public AbstractTypeBase getReturnType() {
        return this.delegate.getReturnType();
    }

    @Override
    public AbstractTypeBase getType() {
        AbstractTypeBase type = this.delegate.getType();
        type.getClass();
        return type;
    }

    @Override
    public List getTypeParameters() {
        List typeParameters = this.delegate.getTypeParameters();
        typeParameters.getClass();
        return typeParameters;
    }

    @Override
    public DescriptorKind getVisibility() {
        DescriptorKind visibility = this.delegate.getVisibility();
        visibility.getClass();
        return visibility;
    }

    @Override
    public List h() {
        List h = this.delegate.h();
        h.getClass();
        return h;
    }

    @Override
    public NoOverrides i() {
        NoOverrides i = this.delegate.i();
        i.getClass();
        return i;
    }

    @Override
    public boolean i0() {
        return this.delegate.i0();
    }

    @Override
    public boolean isExternal() {
        return this.delegate.isExternal();
    }

    @Override
    public Object j0(CopyableUserData.CopyableUserDataBuilder value) {
        // Forwarded unchanged; the delegate alone decides what comes back for the given key.
        return this.delegate.j0(value);
    }

    @Override
    public SourceElement m0() {
        return this.delegate.m0();
    }

    @Override
    public Object n0(DataVisitor visitor, Object obj) {
        // The visitor and its data are passed straight through, so the visit is dispatched on the
        // delegate object, not on this wrapper.
        return this.delegate.n0(visitor, obj);
    }

    @Override
    public Name r() {
        Name r = this.delegate.r();
        r.getClass();
        return r;
    }

    @Override
    public ScopeType u0() {
        return this.delegate.u0();
    }

    @Override
    public List v() {
        List list = this.delegate.v();
        list.getClass();
        return list;
    }

    @Override
    public List v0() {
        List list = this.delegate.v0();
        list.getClass();
        return list;
    }

    @Override
    public boolean w0() {
        return this.delegate.w0();
    }

    @Override
    public boolean z() {
        return this.delegate.z();
    }
}
