/*
 * Abstract CompatComponent subtype that declares no members of its own.
 */
package unnamed;

public abstract class BaseCompat extends CompatComponent {
}
