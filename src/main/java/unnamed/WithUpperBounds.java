package unnamed;

import java.util.Collection;

public interface WithUpperBounds extends TypeDescriptor {

    /**
     * Bounds are returned as a raw collection with no element type.
     */
    Collection getUpperBounds();

}
