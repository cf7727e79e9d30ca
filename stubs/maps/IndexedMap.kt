// The platform ArrayMap under a renamed name.
package maps

typealias IndexedMap = android.util.ArrayMap<Any?, Any?>
