// Stand-in for a Compose runtime class under an R8 name in app.compose.lambdas (C; GAPS row v0: material
// icons / saveable state): made from a state and the values restored for it (none when new).
package app.compose.lambdas

class Icons(@JvmField val state: v0.IconState, @JvmField val restored: Collection<*>)
