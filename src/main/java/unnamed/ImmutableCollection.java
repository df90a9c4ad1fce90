/*
 * Base for read-only collections: add, remove, clear and their bulk forms throw
 * UnsupportedOperationException, and elements are read through elementIterator. toArray copies
 * straight from a backing array when a subclass returns one from internalArray; otherwise it goes
 * through copyIntoArray. ArrayBuilder collects elements into a growable array sized by
 * expandedCapacity.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection
  implements Serializable
{
  public static final Object[] EMPTY_ARRAY = new Object[0];
  
  public abstract boolean isPartialView();
  
  public abstract ReadOnlyIterator elementIterator();
  
  public FrozenList asImmutableList()
  {
    if (isEmpty()) {
      return FrozenList.empty();
    }
    return FrozenList.fromArray(toArray());
  }
  
  public final boolean add(Object e)
  {
    throw new UnsupportedOperationException();
  }
  
  public final boolean addAll(Collection newElements)
  {
    throw new UnsupportedOperationException();
  }
  
  /**
   * Writes elements from offset onward and returns the index just past the last one, so
   * ArrayBuilder can take the result as its new size.
   */
  public int copyIntoArray(Object[] dst, int offset)
  {
    for (Iterator localIterator = elementIterator(); localIterator.hasNext();)
    {
      Object e = localIterator.next();
      dst[offset] = e;
      offset++;
    }
    return offset;
  }
  
  /**
   * Returning null, the default, makes toArray fall back to copyIntoArray; an override that
   * returns an array must also override internalArrayStart and internalArrayEnd, which throw here.
   */
  public Object[] internalArray()
  {
    return null;
  }
  
  public final void clear()
  {
    throw new UnsupportedOperationException();
  }
  
  public int internalArrayStart()
  {
    throw new UnsupportedOperationException();
  }
  
  public int internalArrayEnd()
  {
    throw new UnsupportedOperationException();
  }
  
  public final boolean remove(Object object)
  {
    throw new UnsupportedOperationException();
  }
  
  public final boolean removeAll(Collection oldElements)
  {
    throw new UnsupportedOperationException();
  }
  
  public final boolean retainAll(Collection elementsToKeep)
  {
    throw new UnsupportedOperationException();
  }
  
  public Spliterator spliterator()
  {
    // Characteristics 1296 set the ORDERED, NONNULL and IMMUTABLE flags.
    return Spliterators.spliterator(this, 1296);
  }
  
  public final Object[] toArray(Object[] other)
  {
    ArgumentChecks.checkNotNull(other);
    int size = size();
    // An array that is too short is replaced by one of exactly size elements; in a longer array
    // the slot after the last element is set to null, so size 3 and length 5 leave index 3 null.
    if (other.length < size)
    {
      Object[] internal = internalArray();
      if (internal != null) {
        return ArrayPlatform.copy(internal, internalArrayStart(), internalArrayEnd(), other);
      }
      other = ObjectArraySupport.newArray(other, size);
    }
    else if (other.length > size)
    {
      other[size] = null;
    }
    copyIntoArray(other, 0);
    return other;
  }
  
  public final Object[] toArray()
  {
    // For an empty collection the shared EMPTY_ARRAY itself is returned; any other collection gets
    // a new array.
    return toArray(EMPTY_ARRAY);
  }
  
  public abstract static class ArrayBuilder
    extends ImmutableCollection.Builder
  {
    public Object[] contents;
    public int size;
    public boolean forceCopy;
    
    public ArrayBuilder(int initialCapacity)
    {
      NonNegativeChecks.checkNonnegative(initialCapacity, "initialCapacity");
      this.contents = new Object[initialCapacity];
      this.size = 0;
    }
    
    public ImmutableCollection.Builder addAllIterable(Iterable elements)
    {
      if ((elements instanceof Collection))
      {
        Collection collection = (Collection)elements;
        // Room for the whole collection is reserved before either path, so the per-element adds in
        // the base method do not grow the array again and again.
        ensureCapacity(collection.size());
        if ((collection instanceof ImmutableCollection))
        {
          ImmutableCollection immutableCollection = (ImmutableCollection)collection;
          this.size = immutableCollection.copyIntoArray(this.contents, this.size);
          return this;
        }
      }
      super.addAllIterable(elements);
      return this;
    }
    
    public ArrayBuilder append(Object element)
    {
      ArgumentChecks.checkNotNull(element);
      ensureCapacity(1);
      this.contents[(this.size++)] = element;
      return this;
    }
    
    public Builder addAllVarargs(Object... elements)
    {
      addAllArray(elements, elements.length);
      return this;
    }
    
    /**
     * Only the first n entries are null-checked and copied, and the check runs before any entry is
     * written.
     */
    public final void addAllArray(Object[] elements, int n)
    {
      ObjectArraySupport.checkElementsNotNull(elements, n);
      ensureCapacity(n);
      System.arraycopy(elements, 0, this.contents, this.size, n);
      this.size += n;
    }
    
    /**
     * When size + n overflows to a negative value, expandedCapacity fails. With forceCopy set, the
     * array is replaced by a copy even if it is already large enough, and the flag is cleared so
     * later adds reuse that copy.
     */
    public final void ensureCapacity(int n)
    {
      Object[] currentContents = this.contents;
      int newCapacity = ImmutableCollection.Builder.expandedCapacity(currentContents.length, this.size + n);
      if ((newCapacity > currentContents.length) || (this.forceCopy))
      {
        this.contents = Arrays.copyOf(this.contents, newCapacity);
        this.forceCopy = false;
      }
    }
  }
  
  public abstract boolean contains(Object paramObject);
  
  public abstract static class Builder
  {
    public abstract Builder add(Object element);
    
    public Builder addAllIterable(Iterable elements)
    {
      for (Object element : elements) {
        add(element);
      }
      return this;
    }
    
    public static int expandedCapacity(int oldCapacity, int minCapacity)
    {
      if (minCapacity >= 0)
      {
        if (minCapacity <= oldCapacity) {
          return oldCapacity;
        }
        // Grow by about half, or to the next power of two when that is not enough.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        // Example: old 10, need 12 gives 10 + 5 + 1 = 16; old 4, need 20 gives 7, which is too
        // small, so highestOneBit(19) = 16 is doubled to 32. A sum that wraps negative is clamped
        // to Integer.MAX_VALUE below.
        if (newCapacity < minCapacity) {
          newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
          newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
      }
      // Reached only for a negative minCapacity, which is how an overflowed size + n arrives.
      Failures.fail("cannot store more than MAX_VALUE elements");
      return 0;
    }
  }
}
