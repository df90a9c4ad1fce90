/*
 * Base class for immutable lists that builds contains, containsAll, minus, minusAll, iteration and
 * subList on top of indexOf, listIterator(int), removeAt, removeMatching and builder(), which
 * subclasses or interfaces supply. Lookups reduce to indexOf. Removals hand off to removeAt or
 * removeMatching, and sub-lists are views.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractImmutableList2 extends AbstractImmutableCollection implements ImmutableList, ImmutableListView {
    @Override
    public ImmutableList plusAll(Collection collection) {
        // The new list is whatever builder() starts with, plus the collection's elements in
        // iteration order.
        ImmutableList.Builder listBuilder = builder();
        listBuilder.addAll(collection);
        return listBuilder.build();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty argument returns true at once, without calling contains.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        // This is a linear scan calling indexOf per element. Any single miss returns false.
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList minus(Object obj) {
        int indexOf = indexOf(obj);
        // Only the first match is removed. An absent element returns this same instance rather
        // than a copy.
        return indexOf != -1 ? removeAt(indexOf) : this;
    }

    @Override
    public ImmutableList minusAll(Collection collection) {
        // Drops every element for which the collection's contains is true, so duplicates of a
        // matched value all go.
        return removeMatching(new RemoveAllPredicate(collection));
    }

    @Override
    public List subList(int i, int i2) {
        return subListView(i, i2);
    }

    @Override
    public ImmutableListView subListView(int i, int i2) {
        return ImmutableListView.super.subListView(i, i2);
    }
}
