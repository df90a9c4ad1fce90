/*
 * Coroutine context element carrying a mutable font scale held in a float state holder, so readers
 * see each update through it. Every context operation forwards to the ScaleFactorElement default
 * implementations.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class FontScaleContext implements ScaleFactorElement {
    /**
     * Starts at 1.0 until setFontScale changes it.
     */
    public final MutableFloatHolder fontScale = FloatStates.create(1.0F);

    public void setFontScale(float value) {
        this.fontScale.setValue(value);
    }


    @Override
    public float getFontScale() {
        return this.fontScale.getValue();
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // Delegates to the interface default, so this element combines with other contexts in the
        // standard way.
        return ScaleFactorElement.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return ScaleFactorElement.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return ScaleFactorElement.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ScaleFactorElement.DefaultImpls.plus(this, context);
    }
}
