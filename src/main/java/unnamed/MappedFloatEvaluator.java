/*
 * Interpolates floats between a start and an end value that are first passed through mapping
 * functions. Each mapped value is computed on its first call and then cached, so later evaluate
 * calls ignore new start and end arguments. While either mapped value is null, evaluate returns
 * null.
 */
package unnamed;

import android.animation.FloatEvaluator;

import kotlin.jvm.functions.Function1;

public final class MappedFloatEvaluator extends FloatEvaluator {

    public final Function1 endMapper;

    public final Function1 startMapper;

    public Number cachedStart;

    public Number cachedEnd;

    public MappedFloatEvaluator(Function1 startMapper, Function1 endMapper) {
        this.startMapper = startMapper;
        this.endMapper = endMapper;
    }

    public final Number resolveEnd(Number end) {
        // A null mapper result is not cached, so the mapper runs again on the next call.
        if (this.cachedEnd == null) {
            this.cachedEnd = (Number) this.endMapper.invoke(end);
        }
        return this.cachedEnd;
    }

    public final Number resolveStart(Number startValue) {
        if (this.cachedStart == null) {
            this.cachedStart = (Number) this.startMapper.invoke(startValue);
        }
        return this.cachedStart;
    }

    @Override // android.animation.FloatEvaluator, android.animation.TypeEvaluator
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        Number resolveStart = resolveStart(startValue);
        Number resolveEnd = resolveEnd(endValue);
        if (resolveStart != null && resolveEnd != null) {
            return super.evaluate(fraction, resolveStart, resolveEnd);
        }
        return null;
    }
}
