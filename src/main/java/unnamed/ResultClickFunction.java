/*
 * One-argument function reference bound to a RoomDirectoryNode2. It forwards a clicked
 * RoomDescription to the node.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResultClickFunction extends FunctionReferenceImpl implements Function1 {
  public ResultClickFunction(Object target) {
    super(1, target, RoomDirectoryNode2.class, "onResultClick", "onResultClick(Lio/element/android/features/roomdirectory/api/RoomDescription;)V", 0);
  }

  @Override
  public Object invoke(Object obj) {
    // The argument is cast to RoomDescription, so any other type fails with ClassCastException.
    invokeTyped((RoomDescription) obj);
    return Unit.INSTANCE;
  }

  public final void invokeTyped(RoomDescription description) {
    // Goes through the static helper because the node's dispatch method is private.
    RoomDirectoryNode2.onResultClick((RoomDirectoryNode2) this.receiver, description);
  }
}
