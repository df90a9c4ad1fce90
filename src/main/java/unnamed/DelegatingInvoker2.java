package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * A {@link Function0} implementation for a simple delegating method.
 */
public class DelegatingInvoker2 implements Function0 {

	public final EnvironmentResolver owner;
	public final Environment key;

	public DelegatingInvoker2(EnvironmentResolver owner, Environment key) {

		this.owner = owner;
		this.key = key;
	}

	@Override
	public Object invoke() {
		// The key is resolved against owner on every call, and no result is cached here.
		return EnvironmentResolver.resolve(owner, key);
	}
}
