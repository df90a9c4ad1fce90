/*
 * Kotlin one-argument function singleton that, when invoked with a ContentDrawingScope, draws only
 * the wrapped content; BorderKt.drawContentOnly passes INSTANCE to drawWithContent.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BorderDrawContent extends Lambda implements Function1 {
    public static final BorderDrawContent INSTANCE = new BorderDrawContent();

    public BorderDrawContent() {
        super(1);
    }

    public final void draw(ContentDrawingScope scope) {
        scope.drawContent();
    }

    @Override
    public Object invoke(Object p0) {
        draw((ContentDrawingScope) p0);
        return Unit.INSTANCE;
    }
}
