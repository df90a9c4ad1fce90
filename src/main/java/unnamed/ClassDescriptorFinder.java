/*
 * Resolves a classifier from a package name and a dotted relative class name, walking the name one
 * segment at a time through nested scopes, with every lookup tagged FROM_DESERIALIZATION.
 * resolveClassDescriptor does the walk, trying the module from ModuleLinks.findLinkedModule first
 * when there is one and the given node otherwise or on failure. findClassDescriptor and
 * findTypeAliasDescriptor narrow its result to one type each, and findClassOrCompute hands a miss
 * to Timeouts.compute.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ClassDescriptorFinder {
    public static int arity(AnnotationValue annotationValue) {
        return getArity(annotationValue);
    }

    /**
     * Apart from rejecting a null argument with getClass, the value is not read and the result is
     * always 0.
     */
    public static final int getArity(AnnotationValue annotationValue) {
        annotationValue.getClass();
        return 0;
    }

    /**
     * A type alias or any other non-SessionHandle result comes back as null.
     */
    public static final SessionHandle findClassDescriptor(ListItemNode listItemNode, AnnotationValue outer) {
        ClassifierDescriptor resolveClassDescriptor;
        listItemNode.getClass();
        outer.getClass();
        resolveClassDescriptor = resolveClassDescriptor(listItemNode, outer);
        if (resolveClassDescriptor instanceof SessionHandle) {
            return (SessionHandle) resolveClassDescriptor;
        }
        return null;
    }

    public static final ClassifierDescriptor resolveClassDescriptor(ListItemNode listItemNode, AnnotationValue outer) {
        listItemNode.getClass();
        outer.getClass();
        ListItemNode listItemNode2 = ModuleLinks.findLinkedModule(listItemNode);
        if (listItemNode2 == null) {
            PackageView packageView = listItemNode.getPackage(outer.getPackageFqName());
            List pathSegments = outer.getRelativeClassName().pathSegments();
            // Throws NoSuchElementException if the relative name has no segments, since
            // CollectionsKt.first needs a non-empty list.
            ClassifierDescriptor contributedClassifier = packageView.getMemberScope().getContributedClassifier((Identifier) CollectionsKt.first((List) pathSegments), LookupLocation.FROM_DESERIALIZATION);
            if (contributedClassifier == null) {
                return null;
            }
            // Each later segment is looked up in the inner scope of the previous result: for
            // A.B.C, A comes from the package scope, B from A's inner scope and C from B's. A
            // single-segment name skips the loop, so the package-level result is returned whatever
            // its type.
            for (Identifier identifier : (List<Identifier>) pathSegments.subList(1, pathSegments.size())) {
                if (!(contributedClassifier instanceof SessionHandle)) {
                    return null;
                }
                ClassifierDescriptor contributedClassifier2 = ((SessionHandle) contributedClassifier).getInnerScope().getContributedClassifier(identifier, LookupLocation.FROM_DESERIALIZATION);
                // Nested results that are not SessionHandle become null, ending the walk with no
                // result.
                contributedClassifier = contributedClassifier2 instanceof SessionHandle ? (SessionHandle) contributedClassifier2 : null;
                if (contributedClassifier == null) {
                    return null;
                }
            }
            return contributedClassifier;
        }

        // Look in the linked module first, then fall back to the given one.
        PackageView linkedPackageView = listItemNode2.getPackage(outer.getPackageFqName());
        List pathSegments2 = outer.getRelativeClassName().pathSegments();
        ClassifierDescriptor contributedClassifier3 = linkedPackageView.getMemberScope().getContributedClassifier((Identifier) CollectionsKt.first((List) pathSegments2), LookupLocation.FROM_DESERIALIZATION);
        if (contributedClassifier3 != null) {
            for (Identifier identifier2 : (List<Identifier>) pathSegments2.subList(1, pathSegments2.size())) {
                // A miss here only breaks out with null, so the walk can be repeated below against
                // the given node.
                if (!(contributedClassifier3 instanceof SessionHandle)) {
                    contributedClassifier3 = null;
                    break;
                }
                ClassifierDescriptor contributedClassifier4 = ((SessionHandle) contributedClassifier3).getInnerScope().getContributedClassifier(identifier2, LookupLocation.FROM_DESERIALIZATION);
                contributedClassifier3 = contributedClassifier4 instanceof SessionHandle ? (SessionHandle) contributedClassifier4 : null;
                if (contributedClassifier3 == null) {
                    break;
                }
            }
        }
        // Reached when the linked module lacks the top-level name or any nested segment; the given
        // node's package is then searched by the same rules, and that outcome is final.
        if (contributedClassifier3 == null) {
            PackageView fallbackPackageView = listItemNode.getPackage(outer.getPackageFqName());
            List pathSegments3 = outer.getRelativeClassName().pathSegments();
            ClassifierDescriptor contributedClassifier5 = fallbackPackageView.getMemberScope().getContributedClassifier((Identifier) CollectionsKt.first((List) pathSegments3), LookupLocation.FROM_DESERIALIZATION);
            if (contributedClassifier5 == null) {
                return null;
            }
            for (Identifier identifier3 : (List<Identifier>) pathSegments3.subList(1, pathSegments3.size())) {
                if (!(contributedClassifier5 instanceof SessionHandle)) {
                    return null;
                }
                ClassifierDescriptor contributedClassifier6 = ((SessionHandle) contributedClassifier5).getInnerScope().getContributedClassifier(identifier3, LookupLocation.FROM_DESERIALIZATION);
                contributedClassifier5 = contributedClassifier6 instanceof SessionHandle ? (SessionHandle) contributedClassifier6 : null;
                if (contributedClassifier5 == null) {
                    return null;
                }
            }
            return contributedClassifier5;
        }
        return contributedClassifier3;
    }

    public static final SessionHandle findClassOrCompute(ListItemNode listItemNode, AnnotationValue annotationValue, Timeouts timeouts) {
        listItemNode.getClass();
        annotationValue.getClass();
        timeouts.getClass();
        SessionHandle findClassDescriptor = findClassDescriptor(listItemNode, annotationValue);
        // A found descriptor is returned without calling compute; on a miss, compute gets the id
        // and a list made by generating a sequence from it with OuterClassIdProperty, which reads
        // getOuterClassId, as the step, each element mapped by ClassIdMapping.
        return findClassDescriptor == null ? timeouts.compute(annotationValue, SequenceOps.toList(SequenceOps.map(SequenceBuilders.generateSequence(annotationValue, OuterClassIdProperty.INSTANCE), ClassIdMapping.INSTANCE))) : findClassDescriptor;
    }

    public static final TypeAliasDescriptor findTypeAliasDescriptor(ListItemNode listItemNode, AnnotationValue outer) {
        ClassifierDescriptor resolveClassDescriptor;
        listItemNode.getClass();
        outer.getClass();
        resolveClassDescriptor = resolveClassDescriptor(listItemNode, outer);
        // Because nested segments keep only SessionHandle results, a type alias that is not also a
        // SessionHandle is found only for a single-segment relative name.
        if (resolveClassDescriptor instanceof TypeAliasDescriptor) {
            return (TypeAliasDescriptor) resolveClassDescriptor;
        }
        return null;
    }
}
