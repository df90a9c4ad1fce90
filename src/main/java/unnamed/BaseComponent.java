/*
 * Abstract type that adds no members to AbstractComponent; subclasses inherit everything from it.
 */
package unnamed;

public abstract class BaseComponent extends AbstractComponent {}
