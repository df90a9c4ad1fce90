/*
 * Builds an ActivationController around a Source, and switches a given controller by calling
 * enable when the flag is true and disable when it is false.
 */
package unnamed

class ActivationControllerFactory {
    companion object

    fun create(source: Source): ActivationController {
        return ActivationController(source)
    }

    fun setEnabled(controller: ActivationController, enabled: Boolean) {
        if (enabled) {
            controller.enable()
        } else {
            controller.disable()
        }
    }
}
