// Guava's ImmutableList and its Builder under renamed names; the real Guava does the work.
package collections

import com.google.common.collect.ImmutableList

/** ImmutableList, whose copyOf the billing holder calls. */
typealias FrozenList = ImmutableList<Any>

/** ImmutableList under another renamed name: a copied, unchangeable list. */
typealias CueInfo = ImmutableList<Any>

/** ImmutableList.Builder under a renamed name. */
typealias FragmentViewModel = ImmutableList.Builder<Any>
