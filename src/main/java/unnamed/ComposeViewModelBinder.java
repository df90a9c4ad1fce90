/*
 * Adapts a PresenterFactory, built from a list item node and timeouts, to BaseBinder. Presenter
 * states come straight from the factory, while items are produced only when the outer class holds
 * an entry matching the binder context's key.
 */
package unnamed;

public final class ComposeViewModelBinder extends BaseBinder implements Clock4 {
  public final PresenterFactory presenterFactory;

  public ComposeViewModelBinder(
      ListItemNode listItemNode,
      Timeouts timeouts,
      BinderContext context) {
    super(context);
    presenterFactory = new PresenterFactory(listItemNode, timeouts);
  }

  @Override
  public PresenterState createPresenterState(
      ComposeScope scope, StringTable2 table) {
    return presenterFactory.createState(scope, table);
  }

  @Override
  public ResolvedItem createNothing(
      ItemContext itemContext, ClassProto outerClass, AbstractTypeBase qualifiedClass) {
    return null;
  }

  @Override
  public ResolvedItem resolveItem(
      ItemContext itemContext, ClassProto outerClass, AbstractTypeBase qualifiedClass) {
    ComposeScope.Binding.Entry entry =
        (ComposeScope.Binding.Entry)
            ProtoUtils.findMatch(outerClass, getBinderContext().getKey());
    // When no entry matches, the result is null instead of an item; createNothing likewise always
    // returns null.
    return (entry == null)
        ? null
        : presenterFactory.createItem(
            qualifiedClass, entry, itemContext.getSource());
  }
}
