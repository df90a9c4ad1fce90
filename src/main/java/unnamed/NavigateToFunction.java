/*
 * Binds a ViewFolderNode into a one-argument Kotlin function. invoke casts its argument to
 * FolderItem, hands it to ViewFolderNode.navigateTo for that node, and returns Unit.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NavigateToFunction extends FunctionReferenceImpl implements Function1 {
    public NavigateToFunction(Object receiver) {
        super(1, receiver, ViewFolderNode.class, "onNavigateTo", "onNavigateTo(Lio/element/android/features/viewfolder/impl/model/Item;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        onNavigateTo((FolderItem) p0);
        return Unit.INSTANCE;
    }

    public final void onNavigateTo(FolderItem p0) {
        ViewFolderNode.navigateTo((ViewFolderNode) this.receiver, p0);
    }
}
