/*
 * A two-argument function type that can be implemented and called as f(a, b).
 */
package functions

interface BinaryAction<A, B, R> : (A, B) -> R
