/*
 * Drawing scope delegate that can also be asked to refresh, with no arguments or result.
 */
package unnamed;

public interface Refreshable extends DrawScopeDelegate {
    void refresh();
}
