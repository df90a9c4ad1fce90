/*
 * Bundles an optional security Provider and SecureRandom; the no-argument constructor sets both to
 * null.
 */
package unnamed;

import java.security.Provider;
import java.security.SecureRandom;

public class CryptoParams {
	public Provider provider;
	public SecureRandom random;

	public CryptoParams(Provider provider, SecureRandom random) {
		this.provider = provider;
		this.random = random;
	}

	public CryptoParams() {
		this(null, null);
	}

	public Provider getProvider() {
		return provider;
	}

}
