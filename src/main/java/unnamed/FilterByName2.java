/*
 * Predicate that passes the stored name and each catalog item to NameFilters.matches; an argument
 * that is not a Catalog.Entry.Item throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class FilterByName2 implements Function1 {
  public final String name;

  public FilterByName2(final String name) {
    super();
    this.name = name;
  }

  @Override
  public Object invoke(final Object p1) {
    return NameFilters.matches(this.name, (Catalog.Entry.Item)p1);
  }
}
