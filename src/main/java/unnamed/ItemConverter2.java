/*
 * Converts a list item request into a session handle.
 */
package unnamed;

public interface ItemConverter2 {
    public abstract SessionHandle convert(ListItemNode request);
}
