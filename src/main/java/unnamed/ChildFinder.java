/*
 * Shared adapter that lets a Traverser walk TreeNode children through TreeUtils.children.
 */
package unnamed;

public class ChildFinder implements Traverser.ChildProvider {
   public static final ChildFinder Instance = new ChildFinder();

   @Override
   public Iterable getChildren(Object node) {
      // The cast means any node that is not a TreeNode throws ClassCastException.
      return TreeUtils.children((TreeNode)node);
   }
}
