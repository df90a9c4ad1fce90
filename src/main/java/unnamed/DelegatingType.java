/*
 * Base type that forwards to a wrapped ahj delegate and rebuilds itself only when nullability or
 * attributes really change.
 */
package unnamed;

public abstract class DelegatingType extends k16 {
	public final ahj delegate;

	public DelegatingType(ahj delegate) {
		delegate.getClass();
		this.delegate = delegate;
	}

	@Override
	public ahj U0() {
		return this.delegate;
	}

	@Override
	public qmm R0(vam attributes) {
		return T0_2(attributes);
	}

	@Override
	public ahj S0_2(boolean nullable) {
		// On a real change, the delegate takes the new nullability and then gets this type's own
		// attributes K0 back.
		return nullable == M0() ? this : U0().S0_2(nullable).T0_2(K0());
	}

	@Override
	public ahj T0_2(vam attributes) {
		attributes.getClass();
		// Attributes are compared by identity, so an equal but distinct vam still yields a new dhj
		// wrapper.
		return attributes != K0() ? new dhj(this, attributes) : this;
	}

	@Override
	public qmm P0(boolean nullable) {
		return S0_2(nullable);
	}
}
