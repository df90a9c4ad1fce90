/*
 * Holds two providers of untyped values; the companion's create is a static entry point that
 * passes them to the constructor in order.
 */
package unnamed

import javax.inject.Provider

public class PairFactory public constructor(
  private val firstProvider: Provider<Any>,
  private val secondProvider: Provider<Any>,
) {
  public companion object Creator {
    @JvmStatic
    public fun create(firstProvider: Provider<Any>, secondProvider: Provider<Any>): PairFactory =
        PairFactory(firstProvider, secondProvider)
  }
}
