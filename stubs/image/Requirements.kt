// Stand-in for a library's precondition message format (outside code): one value put into a message.
package image

/**
 * The message of a failed requirement: [message] with its first "%s" replaced by [value], or
 * with the value appended in brackets when it has none.
 */
fun requirementMessage(message: String, value: Any?): String {
    val at = message.indexOf("%s")
    return if (at < 0) "$message [$value]" else message.substring(0, at) + value + message.substring(at + 2)
}
