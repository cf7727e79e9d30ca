// Compose's lazy-layout saveable state holder under an R8 name in app.compose.lambdas (the stand-in
// lazylayout.StateHolder): made over a registry with the states restored for it (none when new).
package app.compose.lambdas

typealias Icons = lazylayout.StateHolder
