/*
 * Provides a single placeholder module that answers queries with empty or absent results: it has a
 * fixed special name, no members, no expected-by modules and no container, and it resolves its
 * built-ins lazily on first request. Package lookup is rejected outright, and the module never
 * reports being the same module as any other, itself included.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ErrorModule implements ListItemNode {
   /**
    * INSTANCE is created before the static block assigns the other fields; the implicit
    * constructor reads none of them, so that order causes no trouble.
    */
   public static final ErrorModule INSTANCE = new ErrorModule();
   public static final Identifier errorModuleName;
   public static final List dependencies;
   public static final List friends;
   public static final Set emptySet;
   public static final Lazy lazyBuiltIns;

   public Identifier getErrorModuleName() {
      return errorModuleName;
   }

   @Override
   public PackageView getContributedPackage(PathNode fqName) {
      // Throws on every call, so callers must not ask this module for a package view.
      throw new IllegalStateException("Should not be called!");
   }

   @Override
   public Collection getMembers(PathNode fqName, Function1 nameFilter) {
      return (Collection)ListUtils.emptyList();
   }

   @Override
   public KotlinType2 getContainingDeclarationOrNull() {
      return null;
   }

   @Override
   public KotlinType2 getOriginal() {
      return this;
   }

   @Override
   public Annotations getAnnotations() {
      return Annotations.Companion.empty();
   }

   @Override
   public Identifier getName() {
      return this.getErrorModuleName();
   }

   @Override
   public boolean isSameModule(ListItemNode other) {
      return false;
   }

   @Override
   public BuiltIns getBuiltIns() {
      // The lazy holder computes the built-ins on the first call and returns that same value
      // afterwards.
      return (BuiltIns)lazyBuiltIns.getValue();
   }

   @Override
   public List getExpectedByModules() {
      return friends;
   }

   @Override
   public Object visitDeclaration(DeclarationVisitor visitor, Object data) {
      return null;
   }

   @Override
   public Object visitVisitor(ModuleVisitor visitor) {
      return null;
   }

   public static DefaultBuiltIns defaultInstance$lambda$0() {
      return createDefault();
   }

   public static final DefaultBuiltIns createDefault() {
      return DefaultBuiltIns.Companion.getInstance();
   }

   static {
      Identifier name = Identifier.fromString(SpecialName.ERROR_MODULE.asString());
      errorModuleName = name;
      dependencies = ListUtils.emptyList();
      friends = ListUtils.emptyList();
      emptySet = SetHelpers.emptySet();
      lazyBuiltIns = LazyFactory.lazy(DefaultSupplier.INSTANCE);
   }
}
