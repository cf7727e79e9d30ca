// The registry a lazy-layout state holder saves into, under an R8 name (C): any registry, or
// none at the root (the stand-in LocalStateRegistry's value).
package v0

typealias IconState = Any?
