// Stand-in for merged library helpers under a shrunk name (here kotlinx.serialization's buildSerialDescriptor,
// Koin's resolveViewModel and Compose's Modifier.clip and Offset).
package kd

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

object l {

    /** Modifier.then(other) */
    @JvmStatic
    fun i(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

    /**
     * Composer.materialize(modifier): each composed element (y0.ComposedModifier) is replaced by what its factory makes, folding the chain
     * with the app's fold step (DispatchingLambda's last kind); a chain without one stays as it is.
     */
    @JvmStatic
    fun p(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier {
        if (modifier.elements.none { it is y0.ComposedModifier }) return modifier
        val step = app.compose.DispatchingLambda(composer, 24)
        return modifier.elements.fold(Modifier as Modifier) { acc, element -> step(acc, element) as Modifier }
    }

    /** Offset(x, y), packed as two floats in a long. */
    @JvmStatic
    fun a(x: Float, y: Float): Long = ui.geometry.Offset.pack(x, y)

    /** Builds a descriptor named [serialName] of [kind]: [builderAction] adds its elements. */
    @JvmStatic
    fun f(
        serialName: String,
        kind: dl.l,
        typeParameters: Array<dl.SerialDescriptor>,
        builderAction: (dl.ClassSerialDescriptorBuilder) -> Unit,
    ): dl.SerialDescriptor {
        // There is no check that the kind is not a class kind, which kotlinx.serialization's
        // buildSerialDescriptor makes.
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val builder = dl.ClassSerialDescriptorBuilder(serialName)
        builderAction(builder)
        // The descriptor leaves out typeParameters, which kotlinx.serialization's builder keeps.
        return dl.SerialDescriptorImpl(
            serialName,
            kind,
            builder.elementNames.toTypedArray(),
            builder.elementDescriptors.toTypedArray(),
        )
    }

    /**
     * resolveViewModel: the [vmClass] view model kept in [viewModelStore] under [key] (or its
     * qualifier and class name), made by [scope] with [parameters] the first time. Goes through
     * lifecycle 2.6.1's ViewModelProvider, as the koinViewModel stand-in does.
     */
    @JvmStatic
    fun s(
        vmClass: KClass<out ViewModel>,
        viewModelStore: ViewModelStore,
        key: String?,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: (() -> ParametersHolder)?,
    ): ViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = scope.get(vmClass, qualifier, parameters) as VM
        }
        val storeKey = key ?: listOfNotNull(qualifier?.value, vmClass.java.name).joinToString(":")
        return ViewModelProvider(viewModelStore, factory, extras)[storeKey, vmClass.java]
    }

    /** Modifier.clip([shape]) */
    @JvmStatic
    fun g(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
