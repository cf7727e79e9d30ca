// Stand-in for a library value holder under a renamed name that KeyedValue pairs with a key.
package app.navigation

/** Holds [value]. */
class ValueHolder(@JvmField val value: Any?)
