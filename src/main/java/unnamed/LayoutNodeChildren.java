/*
 * Applies tree edits to LayoutNode trees: each operation casts the applier's current or root node
 * to LayoutNode and forwards the indices, counts or child to one of that node's methods.
 * insertChildAt goes through insertAt, and onInsertedAt goes through onNodeInserted, which is
 * empty here.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

public final class LayoutNodeChildren
  extends TreeApplier
{
  public LayoutNodeChildren(LayoutNode layoutNode)
  {
    super(layoutNode);
  }
  
  public void removeRange(int index, int count)
  {
    ((LayoutNode)getCurrent()).t1(index, count);
  }
  
  public void moveRange(int from, int to, int count)
  {
    ((LayoutNode)getCurrent()).k1(from, to, count);
  }
  
  public void onInsertedAt(int index, Object instance)
  {
    onNodeInserted(index, (LayoutNode)instance);
  }
  
  public void onClear()
  {
    super.onClear();
    // Runs after the base clear; the root's w0 may be null, and A is called only when it is not.
    Owner owner = ((LayoutNode)getRoot()).w0();
    if (owner != null) {
      owner.A();
    }
  }
  
  public void insertChildAt(int index, Object instance)
  {
    insertAt(index, (LayoutNode)instance);
  }
  
  public void removeAll()
  {
    ((LayoutNode)getCurrent()).m();
  }
  
  public void clearNodes()
  {
    ((LayoutNode)getRoot()).s1();
  }
  
  public void insertAt(int index, LayoutNode instance)
  {
    ((LayoutNode)getCurrent()).J0(index, instance);
  }
  
  public void onNodeInserted(int index, LayoutNode instance) {}
}
