/*
 * Inline wrapper around one Int whose companion exposes twelve inline accessors, each forwarding
 * to the function of the same name on Dimensions2.
 */
package unnamed

public inline class IntConstants2(val value: Int) {
    public companion object {
        /**
         * Being inline, each accessor is expanded at the call site, so callers reach Dimensions2
         * directly, and the result is a plain Int, not wrapped in IntConstants2.
         */
        public inline fun constantA(): Int = Dimensions2.constantA()
        public inline fun constantB(): Int = Dimensions2.constantB()
        public inline fun constantC(): Int = Dimensions2.constantC()
        public inline fun constantD(): Int = Dimensions2.constantD()
        public inline fun constantE(): Int = Dimensions2.constantE()
        public inline fun constantF(): Int = Dimensions2.constantF()
        public inline fun constantG(): Int = Dimensions2.constantG()
        public inline fun constantH(): Int = Dimensions2.constantH()
        public inline fun constantI(): Int = Dimensions2.constantI()
        public inline fun constantJ(): Int = Dimensions2.constantJ()
        public inline fun constantK(): Int = Dimensions2.constantK()
        public inline fun constantL(): Int = Dimensions2.constantL()
    }
}
