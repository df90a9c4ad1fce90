/*
 * Binary min-heap of HeapNode entries kept in an array, where every node records both the heap it
 * belongs to and its current slot, so it can be removed from the middle by reference. Nodes are
 * compared by casting them to Comparable, and the smallest sits at index 0. add, removeAt and the
 * sift helpers move nodes only through swap, which keeps each stored index in step with the array.
 * poll, remove and peekSafe hold the heap's monitor, while add, peek and removeAt take no lock
 * themselves.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class IndexedHeap {
   /**
    * Atomic updater over the volatile size field. getSize and setSize go through it, so isEmpty
    * reads the size without taking the monitor.
    */
   public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(IndexedHeap.class, "_size$volatile");
   private volatile int _size$volatile;
   public HeapNode[] items;

   public static final AtomicIntegerFieldUpdater getSizeUpdater() {
      return sizeUpdater;
   }

   /**
    * The node's heap is set first, then the array is grown if full, the size is bumped, and the
    * node is placed in the first free slot and sifted up from there.
    */
   public final void add(HeapNode node) {
      node.setHeap(this);
      HeapNode[] nodes = this.grow();
      int size = this.getSize();
      this.setSize(size + 1);
      nodes[size] = node;
      node.setIndex(size);
      this.siftUp(size);
   }

   /**
    * Returns null when no array has been allocated yet. On an emptied heap, slot 0 was cleared by
    * removeAt, so null comes back then too.
    */
   public final HeapNode peek() {
      HeapNode[] nodes = this.items;
      HeapNode first;
      if (nodes != null) {
         first = nodes[0];
      } else {
         first = null;
      }

      return first;
   }

   public final int getSize() {
      return getSizeUpdater().get(this);
   }

   public final boolean isEmpty() {
      int size = this.getSize();
      boolean empty = true;
      if (size != 0) {
         empty = false;
      }

      return empty;
   }

   public final HeapNode peekSafe() {
      HeapNode first;
      synchronized(this) {
         first = this.peek();
      }

      return first;
   }

   /**
    * Starts with capacity 4 and doubles whenever the size has reached the length: size 4 with
    * length 4 gives a new array of 8. Existing entries keep their slots.
    */
   public final HeapNode[] grow() {
      HeapNode[] current = this.items;
      HeapNode[] result;
      if (current == null) {
         HeapNode[] created = new HeapNode[4];
         this.items = created;
         result = created;
      } else {
         result = current;
         if (this.getSize() >= current.length) {
            HeapNode[] copy = Arrays.copyOf(current, this.getSize() * 2);
            result = copy;
            this.items = copy;
         }
      }

      return result;
   }

   public final boolean remove(HeapNode node) {
      boolean removed;
      synchronized(this) {
         // A node detached by removeAt has a null heap, so removing the same node twice returns
         // false the second time.
         if (node.getHeap() == null) {
            removed = false;
         } else {
            this.removeAt(node.getIndex());
            removed = true;
         }
      }

      return removed;
   }

   /**
    * The size is reduced first, so getSize() then names the last occupied slot. A moved node goes
    * up when it is smaller than its parent and down otherwise. Example: removing index 1 from a
    * heap of 5 moves the node from slot 4 to slot 1 and compares it with slot 0.
    */
   public final HeapNode removeAt(int index) {
      HeapNode[] nodes = this.items;
      this.setSize(this.getSize() - 1);
      if (index < this.getSize()) {
         // move the last node into the gap, then restore the heap order
         this.swap(index, this.getSize());
         int parent = (index - 1) / 2;
         if (index > 0) {
            HeapNode current = nodes[index];
            Comparable comparable = (Comparable)current;
            HeapNode parentNode = nodes[parent];
            if (comparable.compareTo(parentNode) < 0) {
               this.swap(index, parent);
               this.siftUp(parent);
            } else {
               this.siftDown(index);
            }
         } else {
            this.siftDown(index);
         }
      }

      // After the swap the removed node sits in the old last slot. It is detached with a null heap
      // and index -1, and its slot is cleared.
      HeapNode removed = nodes[this.getSize()];
      removed.setHeap(null);
      removed.setIndex(-1);
      nodes[this.getSize()] = null;
      return removed;
   }

   public final HeapNode poll() {
      HeapNode first;
      synchronized(this) {
         if (this.getSize() > 0) {
            first = this.removeAt(0);
         } else {
            first = null;
         }
      }

      return first;
   }

   public final void setSize(int size) {
      getSizeUpdater().set(this, size);
   }

   public final void siftDown(int index) {

      while(true) {
         // The children of index i are 2i+1 and 2i+2, so index 2 has children 5 and 6.
         int doubled = index * 2;
         int child = doubled + 1;
         if (child >= this.getSize()) {
            return;
         }

         HeapNode[] nodes = this.items;
         // use the right child when it is smaller than the left one
         if (doubled + 2 < this.getSize()) {
            HeapNode right = nodes[doubled + 2];
            Comparable rightComparable = (Comparable)right;
            HeapNode left = nodes[child];
            if (rightComparable.compareTo(left) < 0) {
               doubled += 2;
               child = doubled;
            }
         }

         HeapNode current = nodes[index];
         Comparable comparable = (Comparable)current;
         HeapNode smaller = nodes[child];
         // Equal keys stop the descent, so ties never move down.
         if (comparable.compareTo(smaller) <= 0) {
            return;
         }

         this.swap(index, child);
         index = child;
      }
   }

   public final void siftUp(int index) {

      while(index > 0) {
         HeapNode[] nodes = this.items;
         // The parent of index i is (i-1)/2, so indices 5 and 6 both map to 2. The loop ends at
         // the root or when the parent is not larger.
         int parent = (index - 1) / 2;
         HeapNode node = nodes[parent];
         Comparable comparable = (Comparable)node;
         node = nodes[index];
         if (comparable.compareTo(node) <= 0) {
            return;
         }

         this.swap(index, parent);
         index = parent;
      }

   }

   /**
    * Updates both nodes' stored indices along with the slots, which removeAt relies on when a node
    * is removed by reference.
    */
   public final void swap(int first, int second) {
      HeapNode[] nodes = this.items;
      HeapNode secondNode = nodes[second];
      HeapNode firstNode = nodes[first];
      nodes[first] = secondNode;
      nodes[second] = firstNode;
      secondNode.setIndex(first);
      firstNode.setIndex(second);
   }
}
