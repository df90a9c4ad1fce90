/*
 * Gives each thread its own SecureRandom, created and seeded on that thread's first use of
 * threadLocalRandom, and fills new byte arrays from it.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandoms {
    public static final ThreadLocal<SecureRandom> threadLocalRandom = new ThreadLocal<SecureRandom>() {
        @Override
        public SecureRandom initialValue() {
            return SecureRandoms.getSecureRandom();
        }
    };

    public static SecureRandom getSecureRandom() {
        return createSecureRandom();
    }

    public static SecureRandom createSecureRandom() {
        SecureRandom random = new SecureRandom();
        // makes the generator seed itself right away
        random.nextLong();
        return random;
    }

    /**
     * A size of zero returns an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    public static byte[] nextRandomBytes(int size) {
        byte[] bytes = new byte[size];
        threadLocalRandom.get().nextBytes(bytes);
        return bytes;
    }
}
