// AndroidX core's ViewCompat.requestApplyInsets and view animation under renamed names; the platform animator does the work.
package viewcompat

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator

object InsetsHelper {
    @JvmStatic
    fun requestApplyInsets(view: View?) {
        view?.requestApplyInsets()
    }
}

/** A view's property animator. */
class ViewAnimator(private val animator: ViewPropertyAnimator) {
    fun alpha(value: Float): ViewAnimator = apply { animator.alpha(value) }

    fun setListener(listener: Animator.AnimatorListener?): ViewAnimator = apply { animator.setListener(listener) }

    fun cancel() = animator.cancel()
}

object ViewAnimations {
    @JvmStatic
    fun animate(view: View?): ViewAnimator = ViewAnimator(view!!.animate())
}
