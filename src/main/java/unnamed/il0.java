/*
 * Moves back-stack elements along x by animating an offset. c wraps the modifier with
 * SliderModifierFunction. That function maps both the current and the target lifecycle state to an
 * x offset of -width, 0 or +width and passes both to j2m.e under the label OffsetAnimation. The
 * animated state is read by a block applied through r.b. The width comes from the transition
 * context, and DESTROYED elements take their direction from the operation that caused the
 * transition.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Horizontal slide transition between back stack states.
 */
public final class il0 extends gtc {

    /**
     * Invoked with stateFlow.m() and the composer; the result is cast to ny7 and passed to j2m.e.
     */
    public final fi8 c_4;

    /**
     * Returned by d() and fixed per instance by the constructor's isReversed argument.
     */
    public final boolean d;

    public il0(fi8 transform, boolean isReversed) {
        super(false, 1, null);
        transform.getClass();
        c_4 = transform;
        this.d = isReversed;
    }

    /**
     * These static accessors give SliderModifierFunction access to c_4 and the offset helpers; h,
     * i and j forward to k, l and m.
     */
    public static final fi8 g(il0 it) {
        return it.c_4;
    }

    public static final long h(il0 it) {
        return it.k();
    }

    public static final long i(il0 it, float f) {
        return it.l(f);
    }

    public static final long j(il0 it, float f) {
        return it.m(f);
    }

    @Override
    public androidx.compose.ui.e c(androidx.compose.ui.e modifier, x1m transitionState, h2m ctx) {
        modifier.getClass();
        transitionState.getClass();
        ctx.getClass();
        return androidx.compose.ui.c.c(modifier, null, new SliderModifierFunction(transitionState, this, ctx), 1, null);
    }

    @Override
    public boolean d() {
        return d;
    }

    /**
     * Each helper passes y 0 to umd.a, with x 0, -width or +width; a width of 1080 gives x -1080
     * in l and 1080 in m.
     */
    public final long k() {
        return umd.a(0.0f, 0.0f);
    }

    public final long l(float adjustedWidth) {
        return umd.a(adjustedWidth * -1.0f, 0.0f);
    }

    public final long m(float adjustedWidth) {
        return umd.a(adjustedWidth * 1.0f, 0.0f);
    }

    public static final class SliderModifierFunction extends ita implements fi8 {
        public final x1m state;

        public final il0 slider;

        public final h2m transition;

        public SliderModifierFunction(x1m state, il0 slider, h2m transition) {
            super(3);
            this.state = state;
            this.slider = slider;
            this.transition = transition;
        }

        public static final long offsetFromState(ryj offsetState) {
            return SliderModifierFunction.readOffsetValue(offsetState);
        }

        /**
         * The value is read at the moment of the call, so each call sees the latest offset held by
         * the state.
         */
        public static final long readOffsetValue(ryj offsetState) {
            return ((qmd) offsetState.getValue()).u();
        }

        // Animates the offset from the current state's position to the target state's position.
        public final androidx.compose.ui.e createModifier(androidx.compose.ui.e modifier, m44 composer, int i) {
            modifier.getClass();
            // Each group opened by A is closed in reverse order by a T. The 1722314524 groups
            // close right after each offset switch, then -142660079 and 2078477582 close after
            // j2m.e, the 1157296644 group after the remember, and this group last. Adding an A
            // without its T unbalances them.
            composer.A(-1333128466);
            if (z44.G()) {
                z44.O(-1333128466, i, -1, "com.bumble.appyx.navmodel.backstack.transitionhandler.BackStackSlider.createModifier.<anonymous> (BackStackSlider.kt:41)");
            }

            x1m stateFlow = state;
            fi8 transformToOffset = il0.g(this.slider);
            h2m transition = this.transition;
            il0 slider = this.slider;

            composer.A(2078477582);
            y9m rawSpec = t0n.h(qmd.b);
            composer.A(-142660079);
            // h() gives the element's current state and sets the starting offset; o() below gives
            // the target.
            zk0.a lifecycleState = (zk0.a) stateFlow.h();
            composer.A(1722314524);
            if (z44.G()) {
                z44.O(1722314524, 0, -1, "com.bumble.appyx.navmodel.backstack.transitionhandler.BackStackSlider.createModifier.<anonymous>.<anonymous> (BackStackSlider.kt:44)");
            }

            // With a width of 1080 and state STASHED, the starting x is -1080.
            float adjustedWidth = transition.c().a().a();

            long initialXOffset;
            // CREATED starts at +width, ACTIVE at 0 and STASHED at -width.
            switch (lifecycleState) {
                case CREATED:
                    initialXOffset = il0.j(slider, adjustedWidth);
                    break;
                case ACTIVE:
                    initialXOffset = il0.h(slider);
                    break;
                case STASHED:
                    initialXOffset = il0.i(slider, adjustedWidth);
                    break;
                case DESTROYED:
                    wvd rawOperation = transition.b();
                    // Any operation that is not a gl0 becomes null here and ends in
                    // Failures.illegalState.
                    gl0 operation = rawOperation instanceof gl0 ? (gl0) rawOperation : null;
                    // mtf, o1f, syg and kjj.b give +width; b0h, bad and kjj.c give -width; any
                    // other non-null gl0 also gives +width.
                    if ((operation instanceof mtf) == false) {
                        if ((operation instanceof o1f) == false) {
                            if ((operation instanceof syg) == false) {
                                if ((operation instanceof kjj.b) == false) {
                                    if ((operation instanceof b0h) == false) {
                                        if ((operation instanceof bad) == false) {
                                            if ((operation instanceof kjj.c) == false) {
                                                if (operation != null) {
                                                    initialXOffset = il0.j(slider, adjustedWidth);
                                                    break;
                                                } else {
                                                    Failures.illegalState("Unexpected operation: ", operation);
                                                    return null;
                                                }
                                            } else {
                                                initialXOffset = il0.i(slider, adjustedWidth);
                                                break;
                                            }
                                        } else {
                                            initialXOffset = il0.i(slider, adjustedWidth);
                                            break;
                                        }
                                    } else {
                                        initialXOffset = il0.i(slider, adjustedWidth);
                                        break;
                                    }
                                } else {
                                    initialXOffset = il0.j(slider, adjustedWidth);
                                    break;
                                }
                            } else {
                                initialXOffset = il0.j(slider, adjustedWidth);
                                break;
                            }
                        } else {
                            initialXOffset = il0.j(slider, adjustedWidth);
                            break;
                        }
                    } else {
                        initialXOffset = il0.j(slider, adjustedWidth);
                        break;
                    }
                // Reached for a state outside the four cases, and returns null after the error
                // call.
                default:
                    Errors.noWhenBranchMatched();
                    return null;
            }

            if (z44.G()) {
                z44.N();
            }
            composer.T();
            qmd initialValue = qmd.d(initialXOffset);
            zk0.a targetState = (zk0.a) stateFlow.o();
            composer.A(1722314524);
            if (z44.G()) {
                z44.O(1722314524, 0, -1, "com.bumble.appyx.navmodel.backstack.transitionhandler.BackStackSlider.createModifier.<anonymous>.<anonymous> (BackStackSlider.kt:44)");
            }

            float adjustedWidth2 = transition.c().a().a();
            long targetXOffset;

            // Same mapping as for the start value, so with a width of 1080 an element going from
            // CREATED to ACTIVE moves from x 1080 to 0, and one going from ACTIVE to STASHED moves
            // from 0 to -1080.
            switch (targetState) {
                case CREATED:
                    targetXOffset = il0.j(slider, adjustedWidth2);
                    break;
                case ACTIVE:
                    targetXOffset = il0.h(slider);
                    break;
                case STASHED:
                    targetXOffset = il0.i(slider, adjustedWidth2);
                    break;
                case DESTROYED:
                    wvd operation2 = transition.b();
                    gl0 operation = operation2 instanceof gl0 ? (gl0) operation2 : null;
                    if ((operation instanceof mtf) == false) {
                        if ((operation instanceof o1f) == false) {
                            if ((operation instanceof syg) == false) {
                                if ((operation instanceof kjj.b) == false) {
                                    if ((operation instanceof b0h) == false) {
                                        if ((operation instanceof bad) == false) {
                                            if ((operation instanceof kjj.c) == false) {
                                                if (operation != null) {
                                                    targetXOffset = il0.j(slider, adjustedWidth2);
                                                    break;
                                                } else {
                                                    Failures.illegalState("Unexpected operation: ", operation);
                                                    return null;
                                                }
                                            } else {
                                                targetXOffset = il0.i(slider, adjustedWidth2);
                                                break;
                                            }
                                        } else {
                                            targetXOffset = il0.i(slider, adjustedWidth2);
                                            break;
                                        }
                                    } else {
                                        targetXOffset = il0.i(slider, adjustedWidth2);
                                        break;
                                    }
                                } else {
                                    targetXOffset = il0.j(slider, adjustedWidth2);
                                    break;
                                }
                            } else {
                                targetXOffset = il0.j(slider, adjustedWidth2);
                                break;
                            }
                        } else {
                            targetXOffset = il0.j(slider, adjustedWidth2);
                            break;
                        }
                    } else {
                        targetXOffset = il0.j(slider, adjustedWidth2);
                        break;
                    }
                default:
                    Errors.noWhenBranchMatched();
                    return null;
            }

            if (z44.G()) {
                z44.N();
            }
            composer.T();
            // j2m.e receives the state source, the start and target offsets, the value from c_4,
            // the spec from t0n.h and the label. The block below reads the state it returns.
            ryj offsetState = j2m.e(stateFlow, initialValue, qmd.d(targetXOffset), (ny7) transformToOffset.invoke(stateFlow.m(), composer, 0), rawSpec, "OffsetAnimation", composer, 0);
            composer.T();
            composer.T();
            composer.A(1157296644);
            // The offset lambda is remembered and rebuilt only when offsetState changes or nothing
            // is stored yet.
            boolean changed = composer.U(offsetState);
            Object rememberedValue = composer.B();
            if (changed || rememberedValue == m44.a_4.a()) {
                rememberedValue = new DensityOffsetLambda(offsetState);
                composer.s(rememberedValue);
            }
            Function1 blockState = (Function1) rememberedValue;
            composer.T();
            // r.b receives a block rather than a fixed offset, so the offset is taken from
            // offsetState each time the block is invoked.
            androidx.compose.ui.e modifiedModifier = androidx.compose.foundation.layout.r.b(modifier, blockState);
            if (z44.G()) {
                z44.N();
            }
            composer.T();
            return modifiedModifier;
        }

        @Override
        public Object invoke(Object modifier, Object composer, Object changed) {
            // Casts the three untyped arguments; changed must be a Number.
            return createModifier((androidx.compose.ui.e) modifier, (m44) composer, ((Number) changed).intValue());
        }

        public static final class DensityOffsetLambda extends ita implements Function1 {
            public final ryj offsetState;

            public DensityOffsetLambda(ryj offsetState) {
                super(1);
                this.offsetState = offsetState;
            }

            /**
             * Passes the current offset and the density value to smd.a; invoke wraps the result
             * with fr9.c.
             */
            public final long computeOffset(j26 density) {
                density.getClass();
                return smd.a(SliderModifierFunction.offsetFromState(offsetState), density.getDensity());
            }

            @Override
            public Object invoke(Object density) {
                return fr9.c(computeOffset((j26) density));
            }
        }
    }
}
