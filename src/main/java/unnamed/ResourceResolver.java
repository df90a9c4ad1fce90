/*
 * Abstract lookup that subclasses implement to map a name to a ResolvedResource.
 */
package unnamed;

public abstract class ResourceResolver {
    public abstract ResolvedResource resolve(String name);
}
