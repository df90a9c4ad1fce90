/*
 * Declares one query by which an implementer reports whether it is enabled.
 */
package unnamed;

public interface Availability {

    boolean isEnabled();
}
