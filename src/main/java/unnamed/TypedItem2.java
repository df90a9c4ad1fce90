/*
 * An Annotatable that also reports its ItemType through getType.
 */
package unnamed;

public interface TypedItem2 extends Annotatable {
  ItemType getType();
}
