/*
 * Decides overridability in both directions from names and expect status alone. Pairs that are not
 * both ContainingDeclaration, or whose names differ, give UNKNOWN. Same-named pairs are
 * OVERRIDABLE when both are expect, INCOMPATIBLE when exactly one is, and UNKNOWN when neither is.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class NameOverridabilityChecker implements OverridabilityChecker {
    @Override
    public OverridabilityChecker.Direction getDirection() {
        return OverridabilityChecker.Direction.BOTH;
    }

    @Override
    public OverridabilityChecker.Overridability getOverridability(CopyableUserData subDescriptor, CopyableUserData superDescriptor, SessionHandle subClassDescriptor) {
        // Both descriptors must be ContainingDeclaration, because otherwise there is no name to
        // compare.
        if (!(superDescriptor instanceof ContainingDeclaration) || !(subDescriptor instanceof ContainingDeclaration)) {
            return OverridabilityChecker.Overridability.UNKNOWN;
        }
        // Intrinsics.areEqual is null-aware, so two null names count as equal and the check
        // continues.
        if (!Intrinsics.areEqual(((ContainingDeclaration) superDescriptor).getName(), ((ContainingDeclaration) subDescriptor).getName())) {
            return OverridabilityChecker.Overridability.UNKNOWN;
        }
        if (DeclarationUtils.isExpect((ContainingDeclaration) superDescriptor) && DeclarationUtils.isExpect((ContainingDeclaration) subDescriptor)) {
            return OverridabilityChecker.Overridability.OVERRIDABLE;
        }
        // Only one side being an expect declaration makes them incompatible
        return (DeclarationUtils.isExpect((ContainingDeclaration) superDescriptor) || DeclarationUtils.isExpect((ContainingDeclaration) subDescriptor)) ? OverridabilityChecker.Overridability.INCOMPATIBLE : OverridabilityChecker.Overridability.UNKNOWN;
    }
}
