/*
 * Discards every map given to it, clear does nothing, and getMap always returns null.
 */
package unnamed;

import java.util.Map;

public class NoOpMap implements MapHolder {
    @Override
    public void setMap(Map map) {
    }
    @Override
    public void clear() {
    }
    @Override
    public Map getMap() {
        return null;
    }
}
