/*
 * Singleton one-argument lambda that applies default semantics to the receiver it is given and
 * returns Unit.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SemanticsBlock extends Lambda implements Function1 {

    public static final SemanticsBlock INSTANCE = new SemanticsBlock();

    public SemanticsBlock(){
        super(1);

    }


    public final void applySemantics(SemanticsReceiver receiver) {
        SemanticsConfig.applyDefaults(receiver);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a SemanticsReceiver fails this cast.
        applySemantics((SemanticsReceiver) p1);
        return Unit.INSTANCE;
    }
}
