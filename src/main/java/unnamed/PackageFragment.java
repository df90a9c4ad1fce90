/*
 * Base declaration for a package within a module, identified by a path whose last segment becomes
 * its name, with no overrides, empty annotations and a fixed description used by toString.
 */
package unnamed;

import java.util.Objects;

public abstract class PackageFragment extends DeclarationBase implements PackageViewDescriptor {
  public final PathNode fqName;
  public final String description;

  public PackageFragment(ListItemNode module, PathNode fqName) {
    // A null module or fqName throws before the superclass is built.
    super(Objects.requireNonNull(module), Annotations.Companion.getEmpty(), Objects.requireNonNull(fqName).getLastSegment(), NoOverrides.INSTANCE);

    this.fqName = fqName;
    // The description is fixed at construction from the two toString results and does not track
    // later changes.
    this.description = "package " + fqName + " of " + module;
  }

  @Override
  public ListItemNode getContainingModule() {
    KotlinType2 k = super.getContainingModule();
    return (ListItemNode)k;
  }

  @Override
  public final PathNode getFqName() {
    return this.fqName;
  }

  @Override
  public NoOverrides getOverrides() {
    NoOverrides r = NoOverrides.INSTANCE;
    return r;
  }

  @Override
  public Object accept(Visitor c, Object data) {
    c.getClass();
    return c.visitPackageFragment(this, data);
  }

  @Override
  public String toString() {
    return this.description;
  }

}
