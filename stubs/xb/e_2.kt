// Stand-in for Lottie's animatable value under its shrunk name (keyframes and whether it is static); R8 merged it into app.player.BasePlayerWrapper.
// It is the app's animation.AnimatableValue: j0 and l0 are its getKeyframes and isStatic.
package xb

interface e_2 : animation.AnimatableValue {
    fun j0(): List<*>

    fun l0(): Boolean

    override fun getKeyframes(): List<*> = j0()

    override fun isStatic(): Boolean = l0()
}
