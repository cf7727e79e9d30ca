// Stand-in for AndroidX Fragment's operation completion under its shrunk (R8) name: the work left when a cancelled transition ends.
package androidx.fragment.app

class g_2(private val onComplete: Runnable) : Runnable {
    override fun run() = onComplete.run()
}
