/*
 * Wraps one ViewFolderNode as a no-argument Kotlin function. Its invoke runs that node's back
 * handling through ViewFolderNode.onBackClick and then returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class BackClickFunction extends FunctionReferenceImpl implements Function0 {
    public BackClickFunction(Object receiver) {
        super(0, receiver, ViewFolderNode.class, "onBackClick", "onBackClick()V", 0);
    }

    public final void onBackClick() {
        ViewFolderNode.onBackClick((ViewFolderNode) this.receiver);
    }

    @Override
    public Object invoke() {
        onBackClick();
        return Unit.INSTANCE;
    }
}
