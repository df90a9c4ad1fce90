/*
 * Describes a member: its inline, const and external flags, its visibility and its source.
 */
package unnamed;

public interface MemberDescriptor extends DescriptorBase, VisibilityAware {
    boolean isInline();

    @Override
    VisibilityKind getVisibility();

    boolean isConst();

    boolean isExternal();

    SourceInfo getSource();
}
