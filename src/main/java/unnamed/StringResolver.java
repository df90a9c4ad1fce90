/*
 * Single-method contract that maps two strings to one string.
 */
package unnamed;

public interface StringResolver {
    String resolve(String first, String second);
}
