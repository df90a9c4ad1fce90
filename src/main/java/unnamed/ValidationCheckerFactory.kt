/*
 * Builds a ValidationChecker on each get call, passing in an EventLogger taken from the stored
 * provider.
 */
package unnamed

import javax.inject.Provider

class ValidationCheckerFactory : Factory<ValidationChecker> {
  
  private val provider: Provider<EventLogger>

  constructor(provider: Provider<EventLogger>) {
    this.provider = provider
  }
  
  override fun get(): ValidationChecker {
    // Each call builds a new checker and asks the provider again for its logger.
    return newInstance(provider.get())
  }
  
  companion object {
    @JvmStatic
    fun create(provider: Provider<EventLogger>): ValidationCheckerFactory {
      return ValidationCheckerFactory(provider)
    }

    fun newInstance(eventLogger: EventLogger): ValidationChecker {
      return ValidationChecker(eventLogger)
    }
  }
}
