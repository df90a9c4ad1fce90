/*
 * Multimap from names to lists of string values. It is backed by an insertion-ordered
 * LinkedHashMap, or by the map from cc2.a() when caseInsensitive is true. Every add goes through
 * getOrCreateList, which creates a name's list on first use after calling onKeyCreated. Values
 * pass checkValue before being stored, and subclasses may override both hooks. A name whose list
 * is empty stays in the map, and contains still reports it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class StringMultiMap implements m7k {
	public final Map values;
	public final boolean caseInsensitive;

	public StringMultiMap(boolean caseInsensitive, int initialCapacity) {
		super();
		this.caseInsensitive = caseInsensitive;
		// initialCapacity is used only for the LinkedHashMap branch.
		this.values =
				this.caseInsensitive
						? (Map) cc2.a()
						: new LinkedHashMap(initialCapacity);
	}

	public final Map getValues() {
		return this.values;
	}

	@Override
	public boolean isEmpty() {
		return this.values.isEmpty();
	}

	@Override
	public boolean contains(String name) {
		return this.values.containsKey(name);
	}

	public String firstValue(String name) {
		final List<String> list = this.c(name);
		// Returns null when the name has no list.
		return list == null ? null : (String) nc2.t0(list);
	}

	@Override
	public List c(String name) {
		return (List) this.values.get(name);
	}

	@Override
	public Set names() {
		return this.values.keySet();
	}

	@Override
	public Set a() {
		return ac2.a(this.values.entrySet());
	}

	@Override
	public void clear() {
		this.values.clear();
	}

	@Override
	public void d(String name, Iterable values) {
		// The list is created even when values is empty.
		final List<String> list = this.getOrCreateList(name);
		final Iterator iterator = values.iterator();
		// Every value is checked before any is added, so a checkValue that throws leaves the
		// list's contents unchanged. values is iterated twice and must allow that.
		while (iterator.hasNext()) {
			this.checkValue((String) iterator.next());
		}
		jc2.E((Collection) list, values);
	}

	// Adds only the values that are not already stored under the name
	public void addAllNew(String name, Iterable values) {
		// Compares only against values stored before the call, so duplicates within the input are
		// all kept. Stored [a] with input [a, b, b] adds b and b.
		final List<String> list = (List) this.values.get(name);
		Set set = list == null ? null : nc2.p1((Iterable) list);

		if (set == null) {
			// Falls back to p6j.d() when the name has no list yet.
			set = p6j.d();
		}

		final Collection destination = new ArrayList();
		final Iterator iterator = values.iterator();
		while (true) {
			if (!iterator.hasNext()) {
				this.d(name, (Iterable) destination);
				return;
			}

			final Object element = iterator.next();
			final String value = (String) element;
			if (!set.contains(value)) {
				destination.add(element);
			}
		}
	}

	@Override
	public void e(l7k map) {
		// Copies every name and list pair from the other map through d, so each value passes
		// checkValue.
		map.d((key, valueList) -> addAllFromList(this, (String) key, (List) valueList));
	}

	@Override
	public void f(String name, String value) {
		this.checkValue(value);
		this.getOrCreateList(name).add(value);
	}

	// Validation hook for subclasses; accepts every value by default
	public void checkValue(String value) {
	}

	public void setValue(String name, String value) {
		// The check happens before the list is touched, so a rejected value leaves the old values
		// in place.
		this.checkValue(value);
		final List<String> list = this.getOrCreateList(name);
		list.clear();
		list.add(value);
	}

	public void removeKey(String name) {
		this.values.remove(name);
	}

	@Override
	public final boolean b() {
		return this.caseInsensitive;
	}

	// Hook for subclasses, called before a new name gets its list
	public void onKeyCreated(String name) {
	}

	public final List getOrCreateList(String name) {
		List list = (List) this.values.get(name);
		if (list == null) {
			list = new ArrayList();
			// Runs before put, so the hook sees the name while it is still absent from values.
			this.onKeyCreated(name);
			this.values.put(name, list);
		}
		return list;
	}

	public static sjm addAllFromList(StringMultiMap target, String name, List valueList) {
		target.d(name, (Iterable) valueList);
		return sjm.a;
	}
}
