// Compose's Constraints, under the name Coil's size resolver takes them (Compose stand-in).
package cb

typealias SizeConstraints = m2.a_2
