/*
 * Stateless two-argument Kotlin function that returns its first Boolean and ignores the second.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class KeepFirstBoolean extends Lambda implements Function2 {
	public static final KeepFirstBoolean INSTANCE = new KeepFirstBoolean();

	public KeepFirstBoolean() {
		super(2);
	}

	public final Boolean keepFirst(Boolean boolean1, boolean boolean2) {
		return boolean1;
	}

	@Override
	public Object invoke(Object object1, Object object2) {
		// The second argument is unboxed, so a null there throws a NullPointerException.
		return keepFirst((Boolean) object1, (Boolean) object2);
	}
}
