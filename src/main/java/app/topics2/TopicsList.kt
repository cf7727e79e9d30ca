/*
 * Wraps a list of topics with an equality that ignores order.
 */
package app.topics2

import java.util.HashSet
import java.util.Objects

class TopicsList(
    val topics: List<TopicItem>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsList) {
            return false
        }
        val size: Int = topics.size
        val otherList: List<*> = other.topics
        // Sizes are compared before the sets, so lists that differ only in duplicate counts can
        // still be equal. For example, [a, a, b] equals [a, b, b].
        return if (size != otherList.size) {
            false
        } else HashSet(topics) == HashSet(otherList)
    }

    override fun hashCode(): Int {
        // Hashing the set keeps hashCode consistent with equals, since equal lists always have
        // equal topic sets.
        return Objects.hash(HashSet(topics))
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
