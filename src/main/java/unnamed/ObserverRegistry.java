/*
 * Keeps observer entries in two multi-value maps: entries, looked up by EntryKey, and
 * entriesByKey, looked up by ScopeKey. removeMatching reads entriesByKey and then removes from
 * entries every entry whose scope equals the given scope.
 */
package unnamed;

public final class ObserverRegistry {
  public final KeyedMap entries = MultiValueMapWrapper.create(null, 1, null);
  public final KeyedMap entriesByKey = MultiValueMapWrapper.create(null, 1, null);

  public final void clear() {
    MultiValueMapWrapper.clear(this.entries);
    MultiValueMapWrapper.clear(this.entriesByKey);
  }

  public final boolean contains(EntryKey key) {
    return MultiValueMapWrapper.containsKey(this.entries, key);
  }

  /**
   * Removes and returns the entry for key. When entries becomes empty, entriesByKey is cleared as
   * well, so the scope index never outlives the last entry.
   */
  public final RegistryEntry take(EntryKey key) {
    RegistryEntry entry = (RegistryEntry) MultiValueMapWrapper.remove(this.entries, key);
    if (MultiValueMapWrapper.isEmpty(this.entries)) {
      MultiValueMapWrapper.clear(this.entriesByKey);
    }

    return entry;
  }

  public final void removeMatching(ScopeKey scope) {
    // The stored value is either a MutableValueList or a single element. For a list, each of its
    // size elements is checked and a removal pass runs for each one; a single value gets one check
    // and one pass. A missing scope does nothing.
    Object value = this.entriesByKey.get(scope);
    if (value != null) {
      if (value instanceof MutableValueList) {
        ValueList list = (ValueList) value;
        Object[] content = list.content;
        int size = list.size;

        for (int index = 0; index < size; ++index) {
          Object element = content[index];
          element.getClass();
          Iterators.check(element);
          MultiValueMapWrapper.removeIf(this.entries, null, new KeyMatcher(scope));
        }
      } else {
        Iterators.check(value);
        MultiValueMapWrapper.removeIf(this.entries, null, new KeyMatcher(scope));
      }

    }
  }
}
