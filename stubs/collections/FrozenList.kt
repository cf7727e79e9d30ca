// Guava's ImmutableList under a renamed name; the real Guava does the work.
package collections

import com.google.common.collect.ImmutableList

/** ImmutableList, whose copyOf the billing holder calls. */
typealias FrozenList = ImmutableList<Any>
