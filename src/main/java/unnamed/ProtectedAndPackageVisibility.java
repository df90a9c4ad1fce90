/*
 * Singleton visibility named protected_and_package, shown as protected with an inline note and
 * compared with other visibilities by a().
 */
package unnamed;

public final class ProtectedAndPackageVisibility extends ohn {
	public static final ProtectedAndPackageVisibility instance = new ProtectedAndPackageVisibility();

	public ProtectedAndPackageVisibility() {
		super("protected_and_package", true);
	}

	@Override
	public String b() {
		return "protected/*protected and package*/";
	}

	@Override
	public ohn d() {
		return mhn.g.c;
	}

	@Override
	public Integer a(ohn visibility) {
		visibility.getClass();
		if (pu9.c(this, visibility)) {
			return 0;
		}
		if (visibility == mhn.b.c) {
			return null;
		}
		if (mhn.a.b(visibility)) {
			return 1;
		}
		return -1;
	}
}
