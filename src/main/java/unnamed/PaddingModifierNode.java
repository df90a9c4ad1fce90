/*
 * Layout modifier node that measures its child with the constraints shrunk by the padding, reports
 * a size grown by it, and places the child offset by the start and top padding. Start and end are
 * resolved from the scope's layout direction.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class PaddingModifierNode extends Modifier.Node implements LayoutNodeModifier {
  public InsetValues paddingValues;

  public PaddingModifierNode(InsetValues paddingValues) {
    super();
    this.paddingValues = paddingValues;
  }

  @Override
  public MeasureOutcome measure(DensityScope scope, PlaceableItem measurable,
                               long constraints) {
    float start = paddingValues.getStart(scope.getLayoutDirection());
    float top = paddingValues.getTop();
    float end = paddingValues.getEnd(scope.getLayoutDirection());
    float bottom = paddingValues.getBottom();
    // The non-short-circuit & evaluates all four comparisons; any negative side triggers
    // ArgumentErrors.raise.
    if (!((DimensionUtils.compare(start, DimensionUtils.of(0.0f)) >= 0) &
        (DimensionUtils.compare(top,DimensionUtils.of(0.0f)) >= 0) &
        (DimensionUtils.compare(end,DimensionUtils.of(0.0f)) >= 0) &
        (DimensionUtils.compare(bottom,DimensionUtils.of(0.0f)) >= 0))) {
      ArgumentErrors.raise("Padding must be non-negative");
    }
    final int startPx = scope.toPx(start);
    // Each side is converted to pixels separately before summing. Example: if start and end
    // convert to 16 and 8 px, horizontal is 24, so the child gets 24 px less width, and the
    // reported width is the child width plus 24, clamped to the constraints.
    final int horizontal = startPx + scope.toPx(end);
    final int topPx = scope.toPx(top);
    final int vertical = topPx + scope.toPx(bottom);
    PlacedItem placeable = measurable.measure(ConstraintMath.offset(constraints, -horizontal, -vertical));
    return DensityScope.layout(scope, ConstraintMath.constrainWidth(constraints, placeable.getWidth() + horizontal), ConstraintMath.constrainHeight(constraints, placeable.getHeight() +
        vertical), null, new PaddingPlacement(placeable, startPx, topPx), 4, null);
  }

  public final void setPaddingValues(InsetValues paddingValues) {
    this.paddingValues = paddingValues;
  }
}
