/*
 * Contract that resolves a string identifier to a ResolvedValue.
 */
package unnamed;

public interface ValueResolver {
    ResolvedValue resolve(String identifier);

}
