/*
 * Turns a list into an androidx.work Data object, with the mapping left to subclasses.
 */
package unnamed;

import java.util.List;

public abstract class WorkDataConverter {
    public abstract androidx.work.Data toData(List output);
}
