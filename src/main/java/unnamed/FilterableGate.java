/*
 * Contract for a check that can be switched on or off and decides whether a given ujj element is
 * accepted.
 */
package unnamed;

public interface FilterableGate {
    boolean accepts(ujj element);

    boolean isEnabled();
}
