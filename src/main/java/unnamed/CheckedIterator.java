/*
 * Iterates an OrderedSetBuilder and fails fast: it records the container's mod count at the start
 * and compares it before each next. remove deletes the last returned element through the container
 * and then adopts the new mod count, so its own change is not treated as concurrent.
 */
package unnamed;

import java.util.Iterator;

public final class CheckedIterator
  extends OrderedSetIteratorBase
  implements Iterator, ProgressionMarker
{
  public final OrderedSetBuilder container;
  public int expectedModCount;
  public boolean canRemove;
  public Object lastValue;
  
  public CheckedIterator(OrderedSetBuilder container)
  {
    super(container.firstElement(), container.hashMapBuilder());
    this.container = container;
    this.expectedModCount = container.hashMapBuilder().getModCount();
  }
  
  private final void checkForComodification()
  {
    if (this.container.hashMapBuilder().getModCount() != this.expectedModCount) {
      ModificationChecks.failConcurrentModification();
    }
  }
  
  private final void checkCanRemove()
  {
    // Allowed once per next; calling remove twice, or before any next, reaches failIllegalState.
    if (!this.canRemove) {
      PreconditionUtil.failIllegalState();
    }
  }
  
  public Object next()
  {
    checkForComodification();
    this.lastValue = super.next();
    this.canRemove = true;
    return this.lastValue;
  }
  
  public void remove()
  {
    checkCanRemove();
    MutableCollections.asMutable(this.container).remove(this.lastValue);
    this.lastValue = null;
    this.canRemove = false;
    this.expectedModCount = this.container.hashMapBuilder().getModCount();
    // Steps the base index back by one to match the container, which is now one element smaller.
    setIndex(getIndex() - 1);
  }
}
