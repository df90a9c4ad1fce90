/*
 * Shared stateless converter that turns a list item node into a session handle by passing it, with
 * the theme defaults, to a lookup.
 */
package unnamed;

public final class BulletListSpanFactory implements ItemConverter2 {
  public static final BulletListSpanFactory INSTANCE;

  static {
    BulletListSpanFactory instance = new BulletListSpanFactory();
    INSTANCE = instance;
  }

  @Override
  public SessionHandle convert(ListItemNode node) {
    // Dereferences node so a null argument fails here with a NullPointerException.
    node.getClass();
    return DefaultTitleStyleProvider.findClassDescriptor(
        node,
        ThemeDefaults.instance.getDefaults()
    );
  }
}
