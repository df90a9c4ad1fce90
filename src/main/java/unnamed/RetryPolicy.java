/*
 * Declares a policy type whose Retry case is a stateless singleton: every Retry instance is equal
 * to the others, hashes to one fixed constant and prints as Retry.
 */
package unnamed;

public interface RetryPolicy {

    public static final class Retry implements RetryPolicy {
        public static final Retry RETRY = new Retry();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Retry);
        }

        public int hashCode() {
            return -1316481525;
        }

        public String toString() {
            return "Retry";
        }
    }
}
