/*
 * Function1 adapter that casts its argument to Entries.Group.Item and applies Filters.byName with
 * the stored name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class FilterByName implements Function1 {
    public final String name;

    public FilterByName(String name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object obj) {
        return Filters.byName(this.name, (Entries.Group.Item) obj);
    }
}
