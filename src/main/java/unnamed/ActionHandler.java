/*
 * Declares a g06 subtype whose single method maps a j26 scope and a value to an Object result.
 */
package unnamed;

public interface ActionHandler extends g06 {

    Object handle(j26 scope, Object value);
}
