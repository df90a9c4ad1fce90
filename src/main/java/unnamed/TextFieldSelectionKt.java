/*
 * Selection helpers over a text layout: they resolve the text direction at a cursor offset, build
 * a single-selectable selection state, and decide whether a selection spanning entries covers
 * nothing. Direction lookup uses the paragraph direction at line boundaries and the bidi run
 * direction elsewhere. createSelectionState uses it for both anchors.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public abstract class TextFieldSelectionKt {
   public static final ResolvedDirection getCursorPosition(TextLayout $this$cursorPosition, int offset) {
      return getCursorOffsetRect($this$cursorPosition, offset);
   }

   public static final ResolvedDirection getCursorOffsetRect(TextLayout $this$cursorOffsetRect, int offset) {
      return isCursorAtBoundary($this$cursorOffsetRect, offset) ? $this$cursorOffsetRect.getParagraphDirection(offset) : $this$cursorOffsetRect.getBidiRunDirection(offset);
   }

   public static final SizedItem createSelectionState(TextLayout $this$createSelectionState, int tag, int selectableId, int selectableScopeHashCode, long selection, boolean isInTouchMode, boolean handlesCrossed) {
      // In touch mode no selection is built and null is passed; otherwise each anchor takes its
      // offset and direction from the given selection range, with selectable id 1.
      return new SingleSelection(handlesCrossed, 1, 1, isInTouchMode ? null : new TextSelection(new TextSelection.AnchorInfo(getCursorOffsetRect($this$createSelectionState, TextRanges.getStart(selection)), TextRanges.getStart(selection), 1L), new TextSelection.AnchorInfo(getCursorOffsetRect($this$createSelectionState, TextRanges.getEnd(selection)), TextRanges.getEnd(selection), 1L), TextRanges.getReversed(selection)), new SelectableEntry(1L, 1, tag, selectableId, selectableScopeHashCode, $this$createSelectionState));
   }

   public static final boolean isSelectionCollapsed(TextSelection $this$isSelectionCollapsed, SizedItem selectionLayout) {
      if ($this$isSelectionCollapsed == null) {
         return true;
      }
      if (selectionLayout == null) {
         return true;
      }
      // Within one selectable, the selection is collapsed exactly when both offsets match.
      if ($this$isSelectionCollapsed.getStart().getSelectableId() == $this$isSelectionCollapsed.getEnd().getSelectableId()) {
         return $this$isSelectionCollapsed.getStart().getOffset() == $this$isSelectionCollapsed.getEnd().getOffset();
      }
      // Across selectables, the anchor that ends the range (start when crossed, end otherwise)
      // must sit at offset 0. The other anchor must sit at the secondary entry's text length. For
      // example, an anchor at 5 in a 5-character entry and an anchor at 0 in the next entry pass
      // these checks.
      if (($this$isSelectionCollapsed.getHandlesCrossed() ? $this$isSelectionCollapsed.getStart() : $this$isSelectionCollapsed.getEnd()).getOffset() != 0) {
         return false;
      }
      TextSelection.AnchorInfo anchor = $this$isSelectionCollapsed.getHandlesCrossed() ? $this$isSelectionCollapsed.getEnd() : $this$isSelectionCollapsed.getStart();
      if (selectionLayout.getSecondary().getTextLength() != anchor.getOffset()) {
         return false;
      }
      // The returned flag starts true and is cleared by EmptyTextCheck when it sees any entry with
      // non-empty text.
      final BooleanHolder changed = new BooleanHolder();
      changed.value = true;
      // clears the flag as soon as any visited selectable has text
      final class EmptyTextCheck extends ArityLambda implements Function1 {
         EmptyTextCheck() {
            super(1);
         }

         public final void check(SelectableEntry adapterText) {
            if (adapterText.getInputText().length() > 0) {
               changed.value = false;
            }
         }

         @Override
         public Object invoke(Object entry) {
            check((SelectableEntry)entry);
            return Unit.INSTANCE;
         }
      }
      selectionLayout.setListener(new EmptyTextCheck());
      return changed.value;
   }

   public static final boolean isCursorAtBoundary(TextLayout $this$isCursorAtBoundary, int offset) {
      if ($this$isCursorAtBoundary.getLayoutInput().getText().length() != 0) {
         int line = $this$isCursorAtBoundary.getLineForOffset(offset);
         if (offset != 0 && line == $this$isCursorAtBoundary.getLineForOffset(offset - 1) || offset != $this$isCursorAtBoundary.getLayoutInput().getText().length() && line == $this$isCursorAtBoundary.getLineForOffset(offset + 1)) {
            return false;
         }
      }

      return true;
   }
}
