/*
 * React Native event named topRefresh that carries an empty data map; both ints are passed
 * unchanged to the qd7 constructor.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class RefreshEvent extends qd7 {
    public RefreshEvent(int i, int i2) {
        super(i, i2);
    }

    @Override
    public WritableMap getEventData() {
        return Arguments.createMap();
    }

    @Override
    public String getEventName() {
        return "topRefresh";
    }
}
