/*
 * Lays out measured items left to right in rows that wrap at the maximum width, optionally limited
 * to a number of rows. ReactionsLayoutImpl records which arguments changed, fills in defaults,
 * remembers a measure policy and hands it to SubcomposeLayout; ReactionsLayout is the restart
 * entry that runs it again. In the policy, measureLayout measures the items and wrapRows groups
 * them into rows. When there are more rows than maxLines, balanceLastRow or appendWithOverflow
 * adjusts them. layoutRows then turns the rows into offsets and a size, which placeItems applies
 * during placement.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public abstract class ReactionLayoutKt
{
    /**
     * Each KeyedValue pairs a Placeable with the packed offset that layoutRows computed; the
     * offset is unpacked into x and y here.
     */
    public static Unit placeItems(List list, Placeable.PlacementScope placementScope) {
        for (KeyedValue item : (List<KeyedValue>) list) {
            Placeable component1 = (Placeable) item.component1();
            long offset = ((IntOffset) item.component2()).packedValue();
            Placeable.PlacementScope.place$default(placementScope, component1, IntOffset.x(offset), IntOffset.y(offset), 0.0F, 4, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Measures in two passes so that every item gets the same height. Slot 0 (overflowContent) and
     * the first child of slot 1 (itemsContent) are measured under the incoming constraints only to
     * find the tallest height. Slots 2, 3 and 4 then measure overflowContent, itemsContent and,
     * when given, measureContent again with that height as the minimum.
     */
    public static MeasureResult measureLayout(Function2 overflowContent, Function2 itemsContent, Function2 measureContent, Integer maxLines, boolean balance, float verticalSpacing, float horizontalSpacing, MeasureScope measureScope, Constraints constraints) {
        Iterable measurables = (Iterable) measureScope.subcompose(0, overflowContent);
        ArrayList list = new ArrayList<>(IterableUtils.collectionSizeOrDefault(measurables, 10));
        for (PlaceableItem measurable : (Iterable<PlaceableItem>) measurables) {
            list.add(measurable.measure(constraints.getValue()));
        }
        // When slot 0 yields no items, the result is a layout of zero width and height, and
        // nothing else is subcomposed.
        if (list.isEmpty()) {
            return layoutRows(measureScope, verticalSpacing, horizontalSpacing, CollectionsKt.emptyList());
        }
        Iterator iterator = ((Iterable) CollectionsKt.plus(list, (Iterable) ListUtils.singletonList(((PlaceableItem) CollectionsKt.first(measureScope.subcompose(1, itemsContent))).measure(constraints.getValue()))))
                .iterator();
        // This cannot trigger here, because the list is non-empty and one more item is appended to
        // it.
        if (!iterator.hasNext()) {
            CollectionErrors.throwNoSuchElement();
            return null;
        }
        // The tallest item decides the minimum height of every item.
        int maxHeight = ((Placeable) iterator.next()).getHeight();
        while (iterator.hasNext()) {
            int height = ((Placeable) iterator.next()).getHeight();
            if (maxHeight < height) {
                maxHeight = height;
            }
        }
        // Default mask 11 keeps minWidth, maxWidth and maxHeight and sets only minHeight, so with
        // a tallest height of 48 every item is measured at least 48 pixels tall.
        long itemConstraints = Constraints.copy$default(constraints.getValue(), 0, 0, maxHeight, 0, 11, null);
        Iterable itemMeasurables = (Iterable) measureScope.subcompose(2, overflowContent);
        Collection arrayList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(itemMeasurables, 10));
        for (PlaceableItem measurable : (Iterable<PlaceableItem>) itemMeasurables) {
            arrayList.add(measurable.measure(itemConstraints));
        }
        // moreLabel is the first child of itemsContent measured at the equal height; delete is
        // measured the same way, but only when measureContent is non-null.
        Placeable moreLabel = ((PlaceableItem) CollectionsKt.first(measureScope.subcompose(3, itemsContent))).measure(itemConstraints);
        Placeable delete = measureContent != null ? ((PlaceableItem) CollectionsKt.first(measureScope.subcompose(Integer.valueOf(4), measureContent))).measure(itemConstraints) : null;
        List wrappedRows = wrapRows(measureScope, horizontalSpacing, constraints, CollectionsKt.plus(arrayList, (Iterable) ArrayOps.listOfNullable(delete)));
        if (maxLines != null) {
            int maxLinesSize = maxLines.intValue();
            // Example: with maxLines 2 and three wrapped rows the rows are reworked; with two or
            // fewer rows, or with maxLines null, they are laid out as wrapped.
            if (wrappedRows.size() > maxLinesSize) {
                if (balance) {
                    // Balanced mode rewraps all items with moreLabel after them and delete last,
                    // then lays out every resulting row after balanceLastRow.
                    return layoutRows(measureScope, verticalSpacing, horizontalSpacing,
                            balanceLastRow(wrapRows(measureScope, horizontalSpacing, constraints, CollectionsKt.plus((Collection) CollectionsKt.plus(arrayList, (Iterable) ListUtils.singletonList(moreLabel)), (Iterable) ArrayOps.listOfNullable(delete)))));
                }
                // Otherwise only the first maxLines rows are kept, and the last kept row is cut so
                // that moreLabel and delete fit at its end.
                return layoutRows(measureScope, verticalSpacing, horizontalSpacing, appendWithOverflow(measureScope, horizontalSpacing, constraints, CollectionUtils.take((Iterable) wrappedRows, maxLines), moreLabel, delete));
            }
        }
        return layoutRows(measureScope, verticalSpacing, horizontalSpacing, wrappedRows);
    }

    /**
     * Restart entry called by the scope lambda of ReactionsLayoutImpl; it sets bit 0 of changed
     * before passing the value through ComposeFlags.updateChangedFlags.
     */
    public static Unit ReactionsLayout(Function2 itemsContent, Function2 measureContent, Modifier modifier, float horizontalSpacing, float verticalSpacing, boolean balance, Integer maxLines, Function2 overflowContent, int changed, int defaults, Composer composer, int force) {
        ReactionsLayoutImpl(itemsContent, measureContent, modifier, horizontalSpacing, verticalSpacing, balance, maxLines, overflowContent, composer, ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Builds a dirty mask with a three-bit slot for each parameter, in parameter order, starting
     * at bit 1 and shifting three bits per slot. Within a slot, 4 means changed, 2 means unchanged
     * and 6 means defaulted. Bits 4, 8, 0x10, 0x20 and 0x40 of defaults mark modifier,
     * horizontalSpacing, verticalSpacing, balance and maxLines as omitted.
     */
    public static final void ReactionsLayoutImpl(Function2 itemsContent, Function2 measureContent, Modifier modifier, float horizontalSpacing, float verticalSpacing, boolean balance, Integer maxLines, Function2 overflowContent, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-79745144);
        // Bits that the caller already set are kept; the composer is asked whether an argument
        // differs from the last composition only when its slot is zero.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(itemsContent) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(measureContent) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int horizontalSpacingDefault = defaults & 8;
        if (horizontalSpacingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(horizontalSpacing) ? 2048 : 1024;
        }
        int verticalSpacingDefault = defaults & 0x10;
        if (verticalSpacingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(verticalSpacing) ? 16384 : 8192;
        }
        int balanceDefault = defaults & 0x20;
        if (balanceDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= startRestartGroup.changed(balance) ? 131072 : 65536;
        }
        int maxLinesDefault = defaults & 0x40;
        Integer maxLines2;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
            maxLines2 = maxLines;
        } else {
            maxLines2 = maxLines;
            if ((changed & 0x180000) == 0) {
                dirty |= startRestartGroup.changed(maxLines) ? 1048576 : 524288;
            }
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= startRestartGroup.changedInstance(overflowContent) ? 8388608 : 4194304;
        }
        // 0x492493 selects bit 0 and the unchanged bit of each of the eight slots, so the body is
        // skipped only when every parameter is unchanged or defaulted and bit 0 is clear.
        if (startRestartGroup.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // Defaults are filled in only inside the executing branch: the empty Modifier, 0 dp
            // spacing, no balancing and at most 2 rows.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (horizontalSpacingDefault != 0) {
                horizontalSpacing = DimensionUtils.toDp(0.0F);
            }
            if (verticalSpacingDefault != 0) {
                verticalSpacing = DimensionUtils.toDp(0.0F);
            }
            if (balanceDefault != 0) {
                balance = false;
            }
            if (maxLinesDefault != 0) {
                maxLines2 = 2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-79745144, dirty, -1,
                        "io.element.android.features.messages.impl.timeline.components.TimelineItemReactionsLayout (TimelineItemReactionsLayout.kt:55)");
            }
            // The measure policy is rebuilt whenever one of its captured arguments changed.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0);
            Object measurePolicy = startRestartGroup.rememberedValue();
            // On first composition the slot holds Composer.Empty, so a policy is always created
            // then; after that it is reused while invalid is 0. invalid checks only the seven
            // captured parameters for a changed value, and modifier is not one of them.
            if (invalid != 0 || measurePolicy == Composer.Companion.getEmpty()) {
                Integer capturedMaxLines = maxLines2;
                boolean capturedBalance = balance;
                float capturedVerticalSpacing = verticalSpacing;
                float capturedHorizontalSpacing = horizontalSpacing;
                Function2 policy = (given0, given1) -> measureLayout(overflowContent, itemsContent, measureContent, capturedMaxLines, capturedBalance, capturedVerticalSpacing, capturedHorizontalSpacing,
                        (MeasureScope) given0, (Constraints) given1);
                startRestartGroup.updateRememberedValue(policy);
                measurePolicy = policy;
            }
            // dirty >> 6 & 0xe moves the modifier slot into slot 0, because modifier is
            // SubcomposeLayout's first argument; a defaulted modifier, 0x180, becomes 6.
            SubcomposeLayoutKt.SubcomposeLayout(modifier2, (Function2) measurePolicy, startRestartGroup, dirty >> 6 & 0xe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A non-null scope lets Compose rerun just this call. It captures the resolved values but
        // passes the original changed and defaults, so omitted parameters are replaced by their
        // defaults again.
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            float capturedHorizontalSpacing = horizontalSpacing;
            float capturedVerticalSpacing = verticalSpacing;
            boolean capturedBalance = balance;
            Integer capturedMaxLines = maxLines2;
            endRestartGroup.updateScope((given0, given1) -> ReactionsLayout(itemsContent, measureContent, modifier3, capturedHorizontalSpacing, capturedVerticalSpacing, capturedBalance, capturedMaxLines, overflowContent, changed, defaults, (Composer) given0,
                    (Integer) given1));
        }
    }

    /**
     * Fills rows greedily in order. A new row starts when the next item's width plus the running
     * width exceeds the maximum width, and the running width includes the spacing. Example with
     * maximum 100 and spacing 8: widths 40 and 40 share a row with a running width of 88; a third
     * item of 30 gives 118, so it starts a new row.
     */
    public static final List wrapRows(MeasureScope $this$wrapRows, float horizontalSpacing, Constraints constraints, List placeables) {
        List rows = new ArrayList<>();
        List currentRow = new ArrayList<>();
        int totalWidth = 0;
        for (Placeable placeable : (List<Placeable>) placeables) {
            // The spacing is chosen before any row break, so an item that opens a new row still
            // adds it: the 30-wide item above leaves a running width of 38.
            int roundToPx = currentRow.isEmpty() ? 0 : (int) $this$wrapRows.roundToPx(horizontalSpacing);
            if (placeable.getWidth() + totalWidth > Constraints.getMaxWidth(constraints.getValue())) {
                rows.add(currentRow);
                currentRow = new ArrayList<>();
                totalWidth = 0;
            }
            totalWidth += roundToPx + placeable.getWidth();
            currentRow.add(placeable);
        }
        // An empty input yields an empty list of rows.
        if (currentRow.size() > 0) {
            rows.add(currentRow);
        }
        return rows;
    }

    /**
     * Precondition: the list is non-empty, and it has at least two rows whenever the last row
     * holds exactly one item. Example: rows [a, b, c] and [d] become [a, b] and [c, d].
     */
    public static final List balanceLastRow(List list) {
        List lastRow = CollectionUtils.toMutableList((Collection) CollectionsKt.last(list));
        if (lastRow.size() != 1) {
            return list;
        }
        // Move the last item of the previous row down so the last row is not left with a single item.
        List mutableList = CollectionUtils.toMutableList((Collection) list);
        List previousRow = CollectionUtils.toMutableList((Collection) mutableList.get(mutableList.size() - 2));
        lastRow.add(0, (Placeable) previousRow.remove(ArrayOps.lastIndex(previousRow)));
        // The row copies are written back into a copied list, so the input list and its rows are
        // left unmodified.
        mutableList.set(mutableList.size() - 2, previousRow);
        mutableList.set(mutableList.size() - 1, lastRow);
        return mutableList;
    }

    /**
     * Stacks rows top to bottom and items left to right, with spacing only between rows and
     * between items. Each row is as tall as its tallest item. The layout is as wide as the widest
     * row and as tall as the row heights plus the spacing. Example with 8 px horizontal and 4 px
     * vertical spacing: items 30 and 40 wide sit at x 0 and 38. Two rows of height 20 put the
     * second row at y 24 and give a total height of 44.
     */
    public static final MeasureResult layoutRows(MeasureScope $this$layoutRows, float verticalSpacing, float horizontalSpacing, List rows) {
        Iterable rowIterable = (Iterable) rows;
        Collection arrayList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(rowIterable, 10));
        int rowIndex = 0;
        int totalWidth = 0;
        int totalHeight = 0;
        for (Object rowObject : rowIterable) {
            int nextRowIndex = rowIndex + 1;
            if (rowIndex < 0) {
                ArrayOps.throwIndexOverflow();
            }
            List row = (List) rowObject;
            int rowSpacing;
            if (rowIndex == 0) {
                rowSpacing = 0;
            } else {
                rowSpacing = (int) $this$layoutRows.roundToPx(verticalSpacing);
            }
            Iterable iterable = (Iterable) row;
            Collection arrayList3 = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
            int rowHeight = 0;
            int rowWidth = 0;
            int itemIndex = 0;
            for (Object item : iterable) {
                int nextItemIndex = itemIndex + 1;
                if (itemIndex < 0) {
                    ArrayOps.throwIndexOverflow();
                }
                Placeable placeable = (Placeable) item;
                int itemSpacing;
                if (itemIndex == 0) {
                    itemSpacing = 0;
                } else {
                    itemSpacing = (int) $this$layoutRows.roundToPx(horizontalSpacing);
                }
                // x in the high 32 bits, y in the low 32 bits
                long offset = IntOffset.create((long) (rowWidth + itemSpacing) << 32 | totalHeight + rowSpacing & 0xffffffffL);
                // rowWidth includes the gap just placed, so the next item's x is rowWidth plus one
                // more gap.
                rowWidth += placeable.getWidth() + itemSpacing;
                rowHeight = Math.max(rowHeight, placeable.getHeight());
                arrayList3.add(new KeyedValue(placeable, IntOffset.box(offset)));
                itemIndex = nextItemIndex;
            }
            totalHeight += rowHeight + rowSpacing;
            totalWidth = Math.max(totalWidth, rowWidth);
            arrayList.add(arrayList3);
            rowIndex = nextRowIndex;
        }
        // The per-row lists are flattened into one list of placeable and offset pairs, which the
        // placement block reads.
        List positionedItems = IterableUtils.flatten(arrayList);
        return DensityScope.layout$default($this$layoutRows, totalWidth, totalHeight, null, given0 -> placeItems(positionedItems, (Placeable.PlacementScope) given0), 4, null);
    }

    /**
     * Rewrites the last of the given rows so that it ends with moreLabel and then delete, if any,
     * keeping only as many of its items as fit in front of them. The reserved room is moreLabel's
     * width plus one spacing plus delete's width. Example with maximum 200, spacing 8, moreLabel
     * 30 and delete 20: the reserve is 58. Three items of 60 reach running widths 60, 128 and 196
     * against limits 142, 134 and 134, so the third item is dropped.
     */
    public static final List appendWithOverflow(MeasureScope $this$appendWithOverflow, float horizontalSpacing, Constraints constraints, List rows, Placeable moreLabel, Placeable delete) {
        List mutableList = CollectionUtils.toMutableList((Collection) rows);
        // rows must be non-empty; only its last row is changed.
        List last = (List) CollectionsKt.last(mutableList);
        int totalDesiredOverflowWidth = moreLabel.getWidth() + (int) $this$appendWithOverflow.roundToPx(horizontalSpacing) + (delete != null ? delete.getWidth() : 0);
        Iterable iterable = (Iterable) last;
        int indexOfLastRow = 0;
        int totalRowWidth = 0;
        for (Object item : iterable) {
            int next = indexOfLastRow + 1;
            if (indexOfLastRow < 0) {
                ArrayOps.throwIndexOverflow();
            }
            Placeable element = (Placeable) item;
            int spacing;
            if (indexOfLastRow == 0) {
                spacing = 0;
            } else {
                spacing = (int) $this$appendWithOverflow.roundToPx(horizontalSpacing);
            }
            totalRowWidth += element.getWidth() + spacing;
            if (totalRowWidth > Constraints.getMaxWidth(constraints.getValue()) - (spacing + totalDesiredOverflowWidth)) {
                // indexOfLastRow is the position of the item that did not fit, so take keeps only
                // the items before it.
                List lastRow = CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionUtils.take(iterable, indexOfLastRow), (Iterable) ListUtils.singletonList(moreLabel)), (Iterable) ArrayOps.listOfNullable(delete));
                mutableList.set(mutableList.size() - 1, lastRow);
                return mutableList;
            }
            indexOfLastRow = next;
        }
        // When every item fits, all of them are kept and moreLabel and delete are appended after
        // them.
        List lastRow = CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) last, (Iterable) ListUtils.singletonList(moreLabel)), (Iterable) ArrayOps.listOfNullable(delete));
        mutableList.set(mutableList.size() - 1, lastRow);
        return mutableList;
    }
}
