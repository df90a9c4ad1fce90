/*
 * Decides whether a callable descriptor matches a set of special names. Its short name must appear
 * in SpecialNames' short names. Then it matches if its qualified name is listed and it has no
 * value parameters, or, for a builtin, if some descriptor it overrides passes the same test.
 * findMatchName separately looks up the overridden declaration chosen by OverriddenFilter in a
 * name map.
 */
package unnamed;

import java.util.Collection;

public final class RootDetector {
    public static final RootDetector INSTANCE = new RootDetector();

    public static boolean isRooted(CallableDescriptor descriptor) {
        return checkRooted(descriptor);
    }

    public static final boolean checkRooted(CallableDescriptor descriptor) {
        descriptor.getClass();
        return INSTANCE.matchesRootPath(descriptor);
    }

    public final String findMatchName(CallableDescriptor descriptor) {
        descriptor.getClass();
        DescriptorChecks.isBuiltin(descriptor);
        CallableDescriptor overridden = DescriptorUtils.findOverridden(DescriptorUtils.unwrap(descriptor), false, OverriddenFilter.INSTANCE, 1, null);
        // When no overridden declaration is found, or its qualified name has no entry, the result
        // is null.
        if (overridden == null) {
            return null;
        }
        MappedName mappedName = (MappedName) SpecialNames.Companion.getNamesByKey().get(DescriptorUtils.qualifiedName(overridden));
        if (mappedName != null) {
            return mappedName.asString();
        }
        return null;
    }

    public final boolean matchesRootPath(CallableDescriptor descriptor) {
        descriptor.getClass();
        // The short-name set is checked first, before the more costly qualified-name and override
        // checks.
        if (!SpecialNames.Companion.getShortNames().contains(descriptor.getName())) {
            return false;
        }
        return hasRootedChild(descriptor);
    }

    public final boolean hasRootedChild(CallableDescriptor descriptor) {
        // A direct match needs both a listed qualified name and zero value parameters; a listed
        // name that takes arguments falls through to the override walk.
        if (CollectionExtensions.contains((Iterable) SpecialNames.Companion.getQualifiedNames(), DescriptorUtils.qualifiedNameUnsafe(descriptor)) && descriptor.getValueParameters().isEmpty()) {
            return true;
        }
        // Only builtins may take a match from the declarations they override.
        if (!DescriptorChecks.isBuiltin(descriptor)) {
            return false;
        }
        Collection overriddenDescriptors = descriptor.getOverriddenDescriptors();
        overriddenDescriptors.getClass();
        if (overriddenDescriptors.isEmpty()) {
            return false;
        }
        // Each overridden descriptor goes back through matchesRootPath, so it must also pass the
        // short-name filter; the first match ends the loop.
        for (CallableDescriptor overridden : (Iterable<CallableDescriptor>) overriddenDescriptors) {
            overridden.getClass();
            if (INSTANCE.matchesRootPath(overridden)) {
                return true;
            }
        }
        return false;
    }
}
