/*
 * Wraps a fixed filter string as a one-argument Kotlin function that passes each
 * Listing.Group.Entry it receives to FilterUtils.matches.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class FilterValueMatcher implements Function1 {
    public final String filterValue;

    public FilterValueMatcher(String filterValue) {
        this.filterValue = filterValue;
    }

    @Override
    public Object invoke(Object o) {
        return FilterUtils.matches(filterValue, (Listing.Group.Entry) o);
    }
}
