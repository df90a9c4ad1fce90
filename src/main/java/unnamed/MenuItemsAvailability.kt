/*
 * Packs five menu-option flags into a single Int inside a value class. The getters each test one
 * bit, and none has every flag cleared.
 */
package unnamed

/**
 * The raw-Int constructor is private, so outside code builds values only from the five flags or
 * through none.
 */
@JvmInline
public value class MenuItemsAvailability private constructor(public val value: Int) {

    // Packs the five flags into the bits 1, 2, 4, 8 and 16
    public constructor(
        optionOne: Boolean,
        optionTwo: Boolean,
        optionThree: Boolean,
        optionFour: Boolean,
        optionFive: Boolean,
    ) : this(
        (if (optionOne) 1 else 0) or
            (if (optionTwo) 2 else 0) or
            (if (optionThree) 4 else 0) or
            (if (optionFour) 8 else 0) or
            (if (optionFive) 16 else 0)
    )

    public fun isOptionOne(): Boolean {
        // Infix and binds tighter than ==, so for value 5 (options one and three), 5 and 1 is 1
        // and the result is true.
        return value and 1 == 1
    }

    public fun isOptionThree(): Boolean {
        // For value 5, 5 and 4 is 4, so the result is true; for value 3 it is 0, so false.
        return value and 4 == 4
    }

    public fun isOptionTwo(): Boolean {
        return value and 2 == 2
    }

    public fun isOptionFour(): Boolean {
        return value and 8 == 8
    }

    override fun toString(): String {
        return ("MenuItemsAvailability(value="
            + value
            + ")")
    }

    public companion object {

        /**
         * Same value as passing false for all five flags.
         */
        public val none: MenuItemsAvailability = MenuItemsAvailability(0)
    }
}
