/*
 * Builds a SlotContainer from the given state and eight slots, each a separate new DefaultSlot.
 */
package unnamed;

public final class EightSlotLayout
  extends SlotContainer
{
  public EightSlotLayout(SlotConfig state)
  {
    super(state, createSlots());
  }
  
  private static Slot[] createSlots()
  {
    Slot[] slots = new Slot[8];
    for (int i = 0; i < 8; i++) {
      slots[i] = new DefaultSlot();
    }
    return slots;
  }
}
