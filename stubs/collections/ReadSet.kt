// The set of state objects a composition read (Compose runtime's read set), under a renamed name.
package collections

typealias ReadSet = MutableSet<Any?>
