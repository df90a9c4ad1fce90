/*
 * Abstract ItemSource whose static getItems returns the shared immutable Collections.EMPTY_LIST.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class EmptyItemSource implements ItemSource {
    public static List getItems() {
        return Collections.EMPTY_LIST;
    }
}
