/*
 * Adapts ChangeHandler.invokeChange to a Kotlin two-argument function, shared through one static
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class ChangeInvoker implements Function2 {
	public static final ChangeInvoker instance = new ChangeInvoker();

	public ChangeInvoker() {
	}

	@Override
	public Object invoke(Object source, Object event) {
		// The casts throw ClassCastException unless the arguments are a ChangeSource and a
		// ChangeEvent.
		return ChangeHandler.invokeChange((ChangeSource) source, (ChangeEvent) event);
	}
}
