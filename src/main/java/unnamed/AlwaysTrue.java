/*
 * Stateless singleton NullableFlag whose value is always Boolean.TRUE.
 */
package unnamed;

public final class AlwaysTrue implements NullableFlag {

    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    @Override
    public Boolean getValue() {
        return Boolean.TRUE;
    }
}
