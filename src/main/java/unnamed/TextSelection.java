/*
 * Immutable value describing a text selection by two anchors and whether its handles are crossed.
 * Each AnchorInfo pins one end to an offset inside the selectable with a given id, along with the
 * resolved text direction there. Both classes offer field-wise equality and hashing and a copy
 * with per-field defaults, so callers build changed selections without mutating existing ones.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextSelection {

  public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    /**
     * direction is compared by reference in equals, which works because it is an enum; offset and
     * selectableId are compared by value.
     */
    public static final class AnchorInfo {
   public final ResolvedTextDirection direction;
   public final int offset;
   public final long selectableId;

   public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
      this.direction = direction;
      this.offset = offset;
      this.selectableId = selectableId;
   }

   public final int getOffset() {
      return this.offset;
   }

   public final long getSelectableId() {
      return this.selectableId;
   }

    /**
     * Mask bits choose the fields to keep: 1 direction, 2 offset, 4 selectableId; e.g. mask 5
     * keeps direction and id and takes the new offset.
     */
    public static AnchorInfo copy$default(AnchorInfo anchorInfo, ResolvedTextDirection newDirection, int i, long j, int i2, Object objObj) {
      ResolvedTextDirection direction2 = newDirection;
      int i3 = i;
      long j2 = j;
      if ((i2 & 1) != 0) {
         direction2 = anchorInfo.direction;
      }
      if ((i2 & 2) != 0) {
         i3 = anchorInfo.offset;
      }
      if ((i2 & 4) != 0) {
         j2 = anchorInfo.selectableId;
      }
      return anchorInfo.copy(direction2, i3, j2);
   }

   public final AnchorInfo copy(ResolvedTextDirection direction, int offset, long selectableId) {
      return new AnchorInfo(direction, offset, selectableId);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AnchorInfo)) {
         return false;
      }
      if (this.direction != ((AnchorInfo)other).direction) {
         return false;
      }
      if (this.offset != ((AnchorInfo)other).offset) {
         return false;
      }
      return this.selectableId == ((AnchorInfo)other).selectableId;
   }

   @Override
   public int hashCode() {
      // Folds direction, offset and id with multiplier 31; direction's hashCode is called
      // directly, so direction must be non-null.
      return (this.direction.hashCode() * 31 + Integer.hashCode(this.offset)) * 31
            + Long.hashCode(this.selectableId);
   }

   @Override
   public String toString() {
      return "AnchorInfo(direction="
            + this.direction
            + ", offset="
            + this.offset
            + ", selectableId="
            + this.selectableId
            + ")";
   }
}

    public TextSelection(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    public final AnchorInfo getStart() {
        return this.start;
    }

    public final AnchorInfo getEnd() {
        return this.end;
    }

    public final boolean getHandlesCrossed() {
        return this.handlesCrossed;
    }

    /**
     * Same mask scheme as AnchorInfo: 1 keeps start, 2 keeps end, 4 keeps handlesCrossed; e.g.
     * mask 3 changes only handlesCrossed.
     */
    public static TextSelection copy$default(
        TextSelection textSelection,
        AnchorInfo anchorInfo,
        AnchorInfo anchorInfo2,
        boolean z,
        int i,
        Object obj
    ) {
        AnchorInfo anchorInfo3 = anchorInfo;
        AnchorInfo anchorInfo4 = anchorInfo2;
        boolean crossed = z;
        if ((i & 1) != 0) {
            anchorInfo3 = textSelection.start;
        }
        if ((i & 2) != 0) {
            anchorInfo4 = textSelection.end;
        }
        if ((i & 4) != 0) {
            crossed = textSelection.handlesCrossed;
        }
        return textSelection.copy(anchorInfo3, anchorInfo4, crossed);
    }

    public final TextSelection copy(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        return new TextSelection(start, end, handlesCrossed);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSelection)) {
            return false;
        }
        // Anchors compare null-safely through Intrinsics.areEqual, but hashCode calls start and
        // end directly and so needs them non-null.
        if (!Intrinsics.areEqual(this.start, ((TextSelection)other).start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, ((TextSelection)other).end)) {
            return false;
        }
        return this.handlesCrossed == ((TextSelection)other).handlesCrossed;
    }

    @Override
    public int hashCode() {
        // E.g. a start hash of a, an end hash of b and crossed handles give (a*31+b)*31+1231,
        // since Boolean.hashCode(true) is 1231.
        return ((this.start.hashCode() * 31 + this.end.hashCode()) * 31)
            + Boolean.hashCode(this.handlesCrossed);
    }

    @Override
    public String toString() {
        // The text labels the value Selection, not TextSelection.
        return "Selection(start="
            + this.start
            + ", end="
            + this.end
            + ", handlesCrossed="
            + this.handlesCrossed
            + ")";
    }

}
