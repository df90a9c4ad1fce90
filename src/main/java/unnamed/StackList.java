/*
 * A mutable list that forwards every List operation to an internal ArrayList and adds stack
 * operations on top, treating the last element as the top. push appends, peek reads the last
 * element, and pop reads then removes it, so stack work happens only at the list's end. size goes
 * through getSize and remove(int) goes through removeAt. toArray is routed through
 * CollectionArrays.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableList;

public class StackList implements List, KMutableList {
    public final ArrayList items;

    public StackList() {
        this.items = new ArrayList();
    }

    public Object removeAt(int index) {
        return this.items.remove(index);
    }

    @Override
    public void add(int index, Object element) {
        this.items.add(index, element);
    }

    @Override
    public boolean add(Object element) {
        return this.items.add(element);
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        return this.items.addAll(index, elements);
    }

    @Override
    public boolean addAll(Collection elements) {
        return this.items.addAll(elements);
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.items.contains(element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        return this.items.containsAll(elements);
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    public int getSize() {
        return this.items.size();
    }

    @Override
    public int indexOf(Object element) {
        return this.items.indexOf(element);
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public Iterator iterator() {
        // Iterates from the bottom of the stack to the top, in insertion order.
        return this.items.iterator();
    }

    @Override
    public int lastIndexOf(Object element) {
        return this.items.lastIndexOf(element);
    }

    @Override
    public ListIterator listIterator() {
        return this.items.listIterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        return this.items.listIterator(index);
    }

    public final Object peek() {
        // CollectionsKt.last throws NoSuchElementException when the stack is empty.
        return CollectionsKt.last(this);
    }

    public final Object pop() {
        // The top is read before anything is removed, so an empty stack throws without change. For
        // example, [a, b, c] returns c and leaves [a, b].
        Object top = CollectionsKt.last(this);
        // size() - 1 is an int, so this call selects remove(int index) rather than remove(Object).
        this.remove(this.size() - 1);
        return top;
    }

    public final void push(Object element) {
        this.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return this.items.remove(element);
    }

    @Override
    public final Object remove(int index) {
        return this.removeAt(index);
    }

    @Override
    public boolean removeAll(Collection elements) {
        return this.items.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        return this.items.retainAll(elements);
    }

    @Override
    public Object set(int index, Object element) {
        return this.items.set(index, element);
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // The returned sublist is a view backed by items, so changes made through it alter the
        // stack itself.
        return this.items.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionArrays.toArray(this, array);
    }
}
