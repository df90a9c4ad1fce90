/*
 * Opens the platform's Android Keystore: each getKeyStore call creates and loads a new KeyStore.
 * Any failure is rethrown as the same exception without a throws clause.
 */
package unnamed;

import java.security.KeyStore;

public final class AndroidKeyStoreProvider {
    public static final AndroidKeyStoreProvider instance = new AndroidKeyStoreProvider();

    public final KeyStore getKeyStore() {
        try {
            KeyStore instance2 = KeyStore.getInstance("AndroidKeyStore");
            instance2.load(null);
            return instance2;
        } catch (Throwable thrown) {
            // The type parameter is inferred as RuntimeException here, so checked exceptions from
            // getInstance or load pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
