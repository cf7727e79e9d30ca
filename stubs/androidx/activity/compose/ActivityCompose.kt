// Stand-in for Jetpack Compose (a renderer the project cannot run): activity glue over the real androidx.activity AAR.
// Uses androidx.activity.ComponentActivity (the real AAR is on the app's class path): it implements
// ActivityResultRegistryOwner and OnBackPressedDispatcherOwner, which the launcher and BackHandler use.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityOptionsCompat
import app.navigation.NavigationLambda
import java.util.UUID

/** Sets a [ComposeView] as the content view (reusing one already there) and composes [content] in it. */
fun ComponentActivity.setContent(parent: Any? = null, content: @Composable () -> Unit) {
    // parent is ignored here, whereas compose's setContent uses it as the parent composition
    // context and also sets the activity as the view tree's lifecycle and saved-state owners.
    val existing = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    if (existing != null) {
        existing.setContent(content)
    } else {
        val view = ComposeView(this)
        view.setContent(content)
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}

private inline fun <reified T> Context.find(): T? {
    var c: Context? = this
    while (c != null) {
        if (c is T) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}

/** Launches through the registry entry that [holder] keeps while this launcher is in the composition. */
class ManagedActivityResultLauncher<I, O> internal constructor(
    private val holder: f.ActivityResultLauncherHolder,
    override val contract: ActivityResultContract<I, O>,
) : ActivityResultLauncher<I>() {

    override fun launch(input: I, options: ActivityOptionsCompat?) = holder.launch(input, options)

    override fun unregister(): Unit = throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
}

/** [onResult]'s result is dropped (Any?: the app hands over its merged Function1 lambdas). */
@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Any?,
): ManagedActivityResultLauncher<I, O> {
    val currentOnResult = rememberUpdatedState(onResult)
    val owner = LocalContext.current.find<ActivityResultRegistryOwner>()
        ?: throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalContext")
    // Compose keeps this key with rememberSaveable, so it survives activity recreation, but with
    // remember a recreated activity gets a new key.
    val key = remember { UUID.randomUUID().toString() }
    val holder = remember { f.ActivityResultLauncherHolder() }
    val launcher = remember(contract) { ManagedActivityResultLauncher(holder, contract) }
    val registry = owner.activityResultRegistry
    // The registration is the app's own compiled effect body (NavigationLambda mode 2): it registers with the
    // registry, keeps the launcher in the holder, and unregisters it when the effect leaves.
    DisposableEffect(registry, key, contract) {
        NavigationLambda(holder, h.i_2(registry), key, contract, currentOnResult, 2)(this) as DisposableEffectResult
    }
    return launcher
}

/** Registers an OnBackPressedCallback on the activity's dispatcher while in the composition. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack = rememberUpdatedState(onBack)
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() = currentOnBack.value()
        }
    }
    SideEffect { callback.isEnabled = enabled }
    val dispatcher = LocalContext.current.find<OnBackPressedDispatcherOwner>()?.onBackPressedDispatcher
        ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalContext")
    DisposableEffect(dispatcher) {
        // Compose's BackHandler passes its lifecycle owner here, so its callback counts only while
        // started, but here the callback counts until it is disposed.
        dispatcher.addCallback(callback)
        onDispose { callback.remove() }
    }
}
