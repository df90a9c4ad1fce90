/*
 * Wraps a classifier scope and hides every classifier that is neither a SessionHandle nor a
 * TypeAliasDescriptor, in single-name lookups and in bulk listings alike. The name sets pass
 * straight through from the delegate, so they may list names whose lookup here returns null.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ClassifierScopeFilter extends ScopeBase {
    public final ClassifierScope delegate;

    public ClassifierScopeFilter(ClassifierScope delegate) {
        delegate.getClass();

        this.delegate = delegate;
    }

    @Override
    public Set getFunctionNames() {
        return this.delegate.getFunctionNames();
    }

    @Override
    public Set getClassifierNames() {
        return this.delegate.getClassifierNames();
    }

    @Override
    public ClassifierDescriptor getContributedClassifier(Identifier name, LookupLocation location) {
        // Both arguments must be non-null.
        name.getClass();
        location.getClass();
        ClassifierDescriptor classifier = this.delegate.getContributedClassifier(name, location);

        // Returns the delegate's classifier only if it is a SessionHandle or a
        // TypeAliasDescriptor; any other kind, or no match, gives null.
        if (classifier != null) {
            SessionHandle classDescriptor = null;
            if (classifier instanceof SessionHandle) {
                classDescriptor = (SessionHandle) classifier;
            }
            if (classDescriptor != null) {
                return classDescriptor;
            }
            if (classifier instanceof TypeAliasDescriptor) {
                return (TypeAliasDescriptor) classifier;
            }
        }
        return null;
    }

    @Override
    public Set getVariableNames() {
        return this.delegate.getVariableNames();
    }

    @Override
    public List getContributedDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        nameFilter.getClass();

        // Narrowing to classifier kinds first means the delegate is never asked for functions or
        // variables.
        DescriptorKindFilter classifierKinds = kindFilter.restrictTo(DescriptorKindFilter.Companion.getClassifiers());
        // Null means the requested kinds share nothing with classifiers, so the delegate is not
        // consulted at all.
        if (classifierKinds == null) {
            return CollectionsKt.emptyList();
        }
        Iterable descriptors = (Iterable) this.delegate.getContributedDescriptors(classifierKinds, nameFilter);

        List<ClassifierDescriptor> classDescriptors = new ArrayList();
        // Classes and type aliases are kept, as in the single lookup above.
        for (Object element : descriptors) {
            if (element instanceof SessionHandle || element instanceof TypeAliasDescriptor) {
                classDescriptors.add((ClassifierDescriptor) element);
            }
        }
        return classDescriptors;
    }

    @Override
    public String toString() {
        return "Classes from " + this.delegate;
    }
}
