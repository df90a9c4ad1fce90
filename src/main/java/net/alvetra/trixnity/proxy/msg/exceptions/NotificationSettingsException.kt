/*
 * Sealed set of notification-settings failures in which each subclass builds message from its own
 * fields on every read, so the text follows later changes to those fields.
 */
package net.alvetra.trixnity.proxy.msg.exceptions

sealed class NotificationSettingsException : Exception() {
    class RuleNotFound : NotificationSettingsException() {
        /**
         * ruleId is lateinit and must be assigned after construction, or reading message throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ruleId: String
        override val message: String
            get() = "ruleId=$ruleId"
    }

    /**
     * The save, add, remove and update push-rule failures hold no fields, so their message is a
     * constant.
     */
    class UnableToSavePushRules : NotificationSettingsException() {
        override val message: String
            get() = ""
    }

    class UnableToAddPushRule : NotificationSettingsException() {
        override val message: String
            get() = ""
    }

    class UnableToRemovePushRule : NotificationSettingsException() {
        override val message: String
            get() = ""
    }

    class UnableToUpdatePushRule : NotificationSettingsException() {
        override val message: String
            get() = ""
    }

    class InvalidParameter : NotificationSettingsException() {
        lateinit var msg: String
        override val message: String
            get() = "msg=$msg"
    }

    class InvalidRoomId : NotificationSettingsException() {
        lateinit var roomId: String
        override val message: String
            get() = "roomId=$roomId"
    }

    /**
     * Unlike InvalidParameter, Generic takes msg in its constructor, so its message can be read as
     * soon as it exists.
     */
    class Generic(val msg: String) : NotificationSettingsException() {
        override val message: String
            get() = "msg=$msg"
    }
}
