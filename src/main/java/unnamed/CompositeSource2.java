/*
 * Extends ItemProvider with getters for an ItemIndexer, an ItemFactory and ItemMetadata.
 */
package unnamed;

public interface CompositeSource2 extends ItemProvider {
  public ItemIndexer getFirst();
  public ItemFactory getSecond();
  public ItemMetadata getThird();
}
