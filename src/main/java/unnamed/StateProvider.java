/*
 * Abstract source whose subclasses supply a ProvidedState on request.
 */
package unnamed;

public abstract class StateProvider {
    public abstract ProvidedState provideState();
}
