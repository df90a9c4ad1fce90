/*
 * Holds one boxed Integer constant, DEFAULT_TIMEOUT, equal to 99900.
 */
package unnamed;

public abstract class IntConstants2 {
    public static final Integer DEFAULT_TIMEOUT = 99900;
}
