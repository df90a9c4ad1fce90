/*
 * Singleton callback whose invoke returns null, handed out by createNullSupplier.
 */
package unnamed

public object NullSupplier : Callback<Nothing?> {
    override fun invoke(): Nothing? {
        return null
    }
}
