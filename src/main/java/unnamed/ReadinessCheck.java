/*
 * Single-method contract that reports whether something is ready at the time of the call.
 */
package unnamed;

public interface ReadinessCheck {
    boolean isReady();
}
