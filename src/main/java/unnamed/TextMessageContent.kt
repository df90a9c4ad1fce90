/*
 * Pairs a plain message body with an optional formatting descriptor. The factory methods build
 * content as plain (no descriptor), as a custom-format string, or by parsing the body. Equality,
 * hashing and the string form all use both fields.
 */
package unnamed

class TextMessageContent(val body: String, val formatted: MediaDescriptor? = null) {

    companion object {
        fun ofPlain(body: String): TextMessageContent {
            return TextMessageContent(body, null)
        }

        fun ofFormatted(body: String, formatted: String): TextMessageContent {
            return TextMessageContent(body, MediaDescriptor(TextFormat.Custom, formatted))
        }

        /**
         * The whole body is handed to MediaDescriptor.parse and also kept unchanged as the body.
         */
        fun parse(body: String): TextMessageContent {
            val descriptor = MediaDescriptor.parse(body)
            return TextMessageContent(body, descriptor)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Starts true so that only a type, body or descriptor mismatch turns it false.
        var flag = true
        if (this === other) {
            flag = true
        } else {
            val that: TextMessageContent
            if (other !is TextMessageContent) {
                flag = false
            } else {
                that = other
                if (this.body != that.body) {
                    flag = false
                } else if (this.formatted != that.formatted) {
                    flag = false
                }
            }
        }

        return flag
    }

    override fun hashCode(): Int {
        // Body hash times 31 plus the descriptor hash, or plus 0 when there is no descriptor, so
        // equal objects hash equally.
        var code = body.hashCode() * 31
        val value = this.formatted
        var temp = 0
        if (value != null) {
            temp = value.hashCode()
        }

        code += temp

        return code
    }

    override fun toString(): String {
        return "TextMessageContent(body=" + this.body + ", formatted=" + this.formatted + ")"
    }
}
