/*
 * Single-method callback contract: an action run with no arguments and no result.
 */
package unnamed;

public interface Action2 {
    void perform();
}
