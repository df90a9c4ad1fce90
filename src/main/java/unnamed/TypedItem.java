/*
 * Contract for an item exposing an Annotatable type and a boolean setValue query.
 */
package unnamed;

public interface TypedItem extends TypedBase {
    Annotatable getType();

    boolean setValue();
}
