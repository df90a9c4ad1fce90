/*
 * Event named topWillDisappear, registered as onWillDisappear. Its companion also exposes both
 * names without an instance.
 */
package unnamed

class WillDisappearEvent(tag: Int, sender: Int) :
    NamedEvent(tag, sender, "topWillDisappear", "onWillDisappear") {
    companion object : EventNames {
        override fun getEventName() = "topWillDisappear"
        override fun getRegistrationName() = "onWillDisappear"
    }
}
