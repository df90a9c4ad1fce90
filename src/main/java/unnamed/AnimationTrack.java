/*
 * Builds an animation from a spec, a start value and an initial velocity vector. The converter
 * turns the value into a vector, and the spec then supplies the end value, the duration and a
 * vector at that duration, whose components are clamped. Queries by play time ask the spec for the
 * value or vector at that time until c reports true. After that, the precomputed end results are
 * returned.
 */
package unnamed;

public final class AnimationTrack implements nt {
    public final iu endVector;
    public final long durationNanos;
    public final iu values;
    public boolean finished;
    public final Object finalValue;
    public final Object initialValue;
    public final l1n spec;
    public final iu startVector;
    public final y9m typeConverter;

    public AnimationTrack(l1n animationSpec, y9m converter, Object value, iu initialVelocity) {
        this.spec = animationSpec;
        this.typeConverter = converter;
        this.initialValue = value;
        // startVector has to be set first, because finalValue, durationNanos and values are all
        // derived from it.
        this.startVector = (iu) e().a().invoke(value);
        this.endVector = ju.e(initialVelocity);
        this.finalValue = e().b().invoke(animationSpec.d(this.startVector, initialVelocity));
        this.durationNanos = animationSpec.e(this.startVector, initialVelocity);
        // Calls d(), which reads durationNanos, so the duration must be assigned on the line above
        // before this runs.
        iu clamped = ju.e(animationSpec.b(d(), this.startVector, initialVelocity));
        this.values = clamped;
        int size = clamped.b();
        // Clamp every component into the spec's symmetric threshold range
        for (int i = 0; i < size; i++) {
            iu vector = this.values;
            vector.e(i, lcg.l(vector.a(i), -this.spec.a(), this.spec.a()));
        }
    }

    public AnimationTrack(r45 utNodeMapper, y9m typeConverter, Object value, iu initialVelocity) {
        // Gets the spec by passing the converter to the mapper's a, then delegates to the main
        // constructor.
        this(utNodeMapper.a(typeConverter), typeConverter, value, initialVelocity);
    }

    @Override // unnamed.nt
    public boolean a() {
        return this.finished;
    }

    @Override // unnamed.nt
    public iu b(long playTimeNanos) {
        // Before c reports true, the spec computes the vector for the time from startVector and
        // endVector; afterwards the clamped vector computed at construction is returned.
        return !c(playTimeNanos) ? this.spec.b(playTimeNanos, this.startVector, this.endVector) : this.values;
    }

    @Override // unnamed.nt
    public long d() {
        return this.durationNanos;
    }

    @Override // unnamed.nt
    public y9m e() {
        return this.typeConverter;
    }

    @Override // unnamed.nt
    public Object f(long playTimeNanos) {
        // Converts the spec's c result back to a value through the converter's b; once c reports
        // true, finalValue is returned instead.
        return !c(playTimeNanos) ? e().b().invoke(this.spec.c(playTimeNanos, this.startVector, this.endVector)) : g();
    }

    @Override // unnamed.nt
    public Object g() {
        return this.finalValue;
    }
}
