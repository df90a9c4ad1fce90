/*
 * Yields a Boolean that may be null; AbsentFlag is a shared instance whose value is always null.
 */
package unnamed;

public interface NullableFlag {

    public static final class AbsentFlag implements NullableFlag {
        public static final AbsentFlag INSTANCE = new AbsentFlag();

        @Override
        public Boolean getValue() {
            return null;
        }
    }

    Boolean getValue();
}
