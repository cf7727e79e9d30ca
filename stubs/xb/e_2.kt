// Stand-in for Lottie's animatable value under its shrunk name (keyframes and whether it is static); R8 merged it into app.player.BasePlayerWrapper.
package xb

interface e_2 {
    fun j0(): List<*>

    fun l0(): Boolean
}
