// A library's precondition message format (outside code) under a renamed name: Guava's lenient format does the work.
package image

/**
 * The message of a failed requirement: [message] with its first "%s" replaced by [value], or
 * with the value appended in brackets when it has none.
 */
fun requirementMessage(message: String, value: Any?): String = com.google.common.base.Strings.lenientFormat(message, value)
