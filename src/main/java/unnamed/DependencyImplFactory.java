/*
 * Builds a DependencyImpl around the Dependency the resolver supplies, once per create call.
 */
package unnamed;

public final class DependencyImplFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentResolver it) {
        return new DependencyImpl((Dependency) it.resolve(Dependency.class));
    }
}
