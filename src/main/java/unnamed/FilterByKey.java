/*
 * Function1 adapter that casts its argument to Entries.Group.Item and applies Filters.byKey with
 * the stored key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class FilterByKey implements Function1 {
    public final String key;

    public FilterByKey(String key) {
        this.key = key;
    }

    @Override
    public Object invoke(Object obj) {
        return Filters.byKey(this.key, (Entries.Group.Item) obj);
    }
}
