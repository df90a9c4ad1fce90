/*
 * Single-method callback that receives one value of any type.
 */
package unnamed;

public interface ValueListener {
    void accept(Object value);
}
