/*
 * Serves at most one screen spec per path. A subclass supplies resolve, and the constructor wraps
 * this provider in a NodeResolver that the storage environment memoizes. addEntries and listFor
 * read through that cache, contains reads it only once the path has been computed, and lookup
 * returns an empty set whatever it is given. resolveNode initializes every non-null spec with the
 * shared components, so setComponents has to be called before the first successful resolution.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class CachedComponentProvider implements MutableRegistry {
    public final DependencyFinder dependency;
    public final MemoizedLookup lazyCache;
    public ScreenComponent components;
    public final Environment storage;
    public final ListItemNode request;

    public CachedComponentProvider(Environment storage, DependencyFinder dependency, ListItemNode request) {
        // Each getClass call here is a bare null check: a null argument throws
        // NullPointerException before any field is assigned.
        storage.getClass();
        dependency.getClass();
        request.getClass();
        this.storage = storage;
        this.dependency = dependency;
        this.request = request;
        // Built last, after the fields it may reach through this provider are already set.
        this.lazyCache = storage.createMemoized(new NodeResolver(this));
    }

    @Override
    public void addEntries(PathNode path, Collection to) {
        path.getClass();
        to.getClass();
        // The cache yields one value or null for the path, so at most one entry is offered to the
        // caller's collection.
        CollectionHelpers.addIfNotNull(to, this.lazyCache.invoke(path));
    }

    // True when nothing resolves for the path, using the cached result if one exists
    @Override
    public boolean contains(PathNode path) {
        path.getClass();
        // An uncomputed path goes straight to resolve, so this check neither fills the cache nor
        // runs the initialize step done in resolveNode.
        return (this.lazyCache.isComputed(path) ? this.lazyCache.invoke(path) : resolve(path)) == null;
    }

    @Override
    public List listFor(PathNode path) {
        path.getClass();
        // The list has zero or one element, depending on whether the cached value is null.
        return ArrayOps.listOfNotNull(this.lazyCache.invoke(path));
    }

    @Override
    public Collection lookup(PathNode path, Function1 predicate) {
        path.getClass();
        predicate.getClass();
        // Ignores both the path and the predicate.
        return (Collection) SetFactory.emptySet();
    }

    /**
     * Returns null when no spec exists for the path.
     */
    public abstract ResolvedScreenSpec resolve(PathNode path);

    public static ScreenSpec resolveOf(CachedComponentProvider cachedComponentProvider, PathNode pathNode) {
        return CachedComponentProvider.resolveNode(cachedComponentProvider, pathNode);
    }

    /**
     * A null from resolve passes straight through; a non-null spec is first initialized with
     * getComponents, which fails when components was never set.
     */
    public static final ScreenSpec resolveNode(CachedComponentProvider cachedComponentProvider, PathNode pathNode) {
        pathNode.getClass();
        ResolvedScreenSpec resolved = cachedComponentProvider.resolve(pathNode);
        if (resolved == null) {
            return null;
        }
        resolved.initialize(cachedComponentProvider.getComponents());
        return resolved;
    }

    public final ScreenComponent getComponents() {
        ScreenComponent screenComponent = this.components;
        if (screenComponent != null) {
            return screenComponent;
        }
        // Reached only when setComponents has not run; the uninitialized-property error is
        // reported through Objects2 under the name components.
        Objects2.throwUninitializedProperty("components");
        return null;
    }

    public final DependencyFinder getDependency() {
        return this.dependency;
    }

    public final ListItemNode getRequest() {
        return this.request;
    }

    public final Environment getStorage() {
        return this.storage;
    }

    /**
     * Must run before any path resolves to a non-null spec; a null argument throws at getClass.
     */
    public final void setComponents(ScreenComponent screenComponent) {
        screenComponent.getClass();
        this.components = screenComponent;
    }
}
