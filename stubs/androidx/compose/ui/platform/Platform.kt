// Stand-in for Jetpack Compose (a renderer the project cannot run): host view, platform locals and testTag.
package androidx.compose.ui.platform

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.noLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.SemanticsElement
import androidx.lifecycle.LifecycleOwner

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { noLocal("LocalContext") }

val LocalConfiguration: ProvidableCompositionLocal<Configuration> = compositionLocalOf { noLocal("LocalConfiguration") }

/** The view that hosts the composition. */
val LocalView: ProvidableCompositionLocal<android.view.View> = staticCompositionLocalOf { noLocal("LocalView") }

/** The lifecycle owner of the host (its activity), provided at the root when the context is one. */
val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = staticCompositionLocalOf { noLocal("LocalLifecycleOwner") }

fun Modifier.testTag(tag: String): Modifier = then(SemanticsElement(null, tag))

/**
 * A plain FrameLayout that hosts one composition (nothing is drawn). The composition is made at
 * [setContent], disposed when the view is detached or its activity destroyed, and made anew with
 * the same content if the view is attached again.
 */
class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var content: (@Composable () -> Unit)? = null

    /** The live composition, if any. */
    var composition: Composition? = null
        private set

    init {
        var c: Context? = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        (c as? Activity)?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Compose's ComposeView does not watch its activity; by default it disposes only on
            // detach from the window.
            override fun onActivityDestroyed(activity: Activity) {
                activity.unregisterActivityLifecycleCallbacks(this)
                disposeComposition()
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** Sets the content and composes it at once (main thread). */
    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        val c = composition
        // Composes at once even when the view is detached, whereas Compose's ComposeView waits
        // until it is attached to a window before making its composition.
        if (c != null && !c.isDisposed) c.setContent(content) else compose(content)
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    private fun compose(content: @Composable () -> Unit) {
        val ctx = context
        composition = Composition(ctx, {
            // LocalLifecycleOwner comes only from a context that is itself a LifecycleOwner, not
            // from the view tree as in Compose.
            mapOf(LocalContext to ctx, LocalConfiguration to ctx.resources.configuration, LocalView to this) +
                listOfNotNull((ctx as? LifecycleOwner)?.let { LocalLifecycleOwner to it })
        }, content)
            .also { it.recompose() }
    }

    /** A new configuration (a rotation, picture-in-picture) recomposes, so LocalConfiguration reads it. */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        composition?.schedule()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (composition == null) content?.let { compose(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }
}
