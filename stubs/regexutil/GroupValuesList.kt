// Stand-in for Kotlin's MatchResult.groupValues list under a renamed name (I): the groups of a match, "" for an unmatched one.
package regexutil

import app.util.MultiHolder
import java.util.regex.Matcher

class GroupValuesList(private val owner: MultiHolder) : AbstractList<String>() {
    private val matcher: Matcher get() = owner._1 as Matcher

    override val size: Int get() = matcher.groupCount() + 1

    override fun get(index: Int): String = matcher.group(index) ?: ""
}
