/*
 * Pairs a version number with an ItemList built from contacts through CONTENT_MAPPER, which casts
 * each entry to ContactEntry and maps it to its rank; EMPTY holds no items and version 0.
 */
package unnamed;

import java.util.List;

public final class ContactsState {

  public static final ContentMapper CONTENT_MAPPER =
      ContentMapper.builder().mapping(contactEntry -> ((ContactEntry) contactEntry).rank);

  public static final ContactsState EMPTY = new ContactsState(ItemList.empty(), 0);

  /**
   * The keys for 0 and 1 are computed once, when the class loads.
   */
  public static final String KEY_ZERO = MediaUtil.keyOf(0);

  public static final String KEY_ONE = MediaUtil.keyOf(1);

  public final ItemList items;
  public final long version;

  public ContactsState(List contacts, long version) {
    this.items = ItemList.of(CONTENT_MAPPER, contacts);
    this.version = version;
  }
}
