/*
 * Builds a dependency graph, typefaces and SQLite open helpers, all from one optional Context and
 * an integer kind. The context is a mutable field, so a loader made with the no-argument
 * constructor must have context assigned before buildGraph, the font loaders or
 * createConfiguration can use it. Fonts load either synchronously through loadTypefaceSync or by
 * suspending in loadFont. Both paths pass the resulting Typeface, together with the font's weight
 * and the context, through Checkbox.applySettings.
 */
package app.font

import resources.ResourceFontLoader
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import dbconfig.OpenHelperConfig
import font.FontData
import textfont.FontResultCallback
import fontloading.TimeoutConfig
import billing.subscription.Checkbox
import kotlinx.coroutines.suspendCancellableCoroutine
import database.DatabaseCallback
import runtime.GraphBuilder
import runtime.ModuleFactory
import runtime.Dispatcher
import factories.ContextFactory
import factories.DependencyFactory
import helpers.HelperFactory
import helpers.HelperParams
import helpers.SupportHelper
import helpers.SupportHelperImpl
import sqlite.ContextProvider
import s7.SupportSQLiteOpenHelper
import providers.SingletonProvider
import app.sqlite.FrameworkOpenHelper
import configuration.ConfigurationFactory
import scheduling.ClockFactory
import scheduling.RepositoryFactory
import workers.ToggleFactory
import workers.ViewModelFactory

class FontLoader(context: Context?, val kind: Int) : ContextProvider, ConfigurationFactory, HelperFactory {
    var context: Context? = context

    /**
     * With no context this loader has kind 4, and buildGraph throws IllegalStateException until
     * context is set.
     */
    constructor(): this(context = null, kind = 4)
    /**
     * Stores the application context rather than the given one, and fixes kind at 2.
     */
    constructor(context: Context): this(context.applicationContext, 2)

    override fun provide(): Any? = context

    /**
     * Assignment order matters here, because later steps read back graph fields written earlier
     * (contextFactory, derivedFactory, moduleProvider, dependencyProvider). Reordering them would
     * pass unset values into the factories.
     */
    fun buildGraph(): GraphBuilder {
        return (context?.let {
            val graph = GraphBuilder()
            graph.moduleProvider = SingletonProvider.of(ModuleFactory.INSTANCE)
            val contextFactory = ContextFactory(it, 3)
            graph.contextFactory = contextFactory
            val wrappedFactory = ContextFactory(contextFactory, 0)
            graph.dependencyProvider = SingletonProvider.of(DependencyFactory(contextFactory, wrappedFactory, 0))
            // Reads graph.contextFactory back, so this line depends on it having been assigned on
            // the line that sets it.
            val baseFactory = graph.contextFactory
            graph.derivedFactory = ContextFactory(baseFactory, 2)
            val contextProvider = SingletonProvider.of(ContextFactory(baseFactory, 1))
            graph.contextProvider = contextProvider
            val derivedFactory = graph.derivedFactory
            // The single storeProvider instance is shared by the dispatcher, repository, view
            // model factory and toggle factory, several of which take it more than once.
            val storeProvider = SingletonProvider.of(DependencyFactory(derivedFactory, contextProvider, 1))
            graph.storeProvider = storeProvider
            val clock = ClockFactory()
            val sharedFactory = graph.contextFactory
            val dispatcher = Dispatcher(sharedFactory, storeProvider, clock, 1)
            val moduleProvider = graph.moduleProvider
            val dependencyProvider = graph.dependencyProvider
            val repository = RepositoryFactory(moduleProvider, dependencyProvider, dispatcher, storeProvider, storeProvider)
            val viewModelFactory = ViewModelFactory(
                sharedFactory,
                dependencyProvider,
                storeProvider,
                dispatcher,
                moduleProvider,
                storeProvider,
                storeProvider
            )
            val toggleFactory = ToggleFactory(moduleProvider, storeProvider, dispatcher, storeProvider)
            // The runtime provider sits on top of the graph, combining the repository, view model
            // factory and toggle factory.
            graph.runtimeProvider = SingletonProvider.of(Dispatcher(repository, viewModelFactory, toggleFactory, 0))
            graph
        } ?: throw IllegalStateException("${Context::class.java.canonicalName} must be set"))
    }

    /**
     * A null font returns null. The flags are tested in the order 0, then 1, then 2, and the first
     * match wins. Mode 0 throws if getFont returns null, while mode 1 turns any failure into null
     * before applySettings runs.
     */
    fun loadTypefaceSync(font: FontData?): Typeface? {
        val result = when (font) {
            is FontData -> {
                // 0 loads blocking, 1 turns a failed load into null, 2 is the async path
                when {
                    TimeoutConfig.matches(font.flags, 0) -> ResourceFontLoader.getFont(context, font.resId)!!
                    TimeoutConfig.matches(font.flags, 1) -> {
                        runCatching {
                            ResourceFontLoader.getFont(context, font.resId)!!
                        }.getOrNull()
                    }
                    // Async loading is rejected here; callers that need it use the suspending
                    // loadFont instead.
                    TimeoutConfig.matches(font.flags, 2) -> throw UnsupportedOperationException("Unsupported Async font load path")
                    else -> throw IllegalArgumentException("Unknown loading type ${TimeoutConfig.describe(font.flags)}")
                }.let { Checkbox.applySettings(it, font.weight, context) }
            }
            else -> null
        }

        return result
    }

    /**
     * params is not read, and only kind picks the helper. For example, kind 5 gives
     * SupportHelperImpl(context, 0), kind 6 gives 1, and the constructor defaults of 4 and 2 both
     * give 2.
     */
    override fun createHelper(params: HelperParams): SupportHelper {
        return when (kind) {
            5 -> SupportHelperImpl(context, 0)
            6 -> SupportHelperImpl(context, 1)
            else -> SupportHelperImpl(context, 2)
        }
    }

    /**
     * Checks run in order: callback, then context, then name. TextUtils.isEmpty treats both null
     * and "" as empty, so either one fails the name check with IllegalArgumentException.
     */
    override fun createConfiguration(config: OpenHelperConfig): SupportSQLiteOpenHelper {
        val callback = config.callback as DatabaseCallback?
        require(callback != null) { "Must set a callback to create the configuration." }
        requireNotNull(context) { "Must set a non-null context to create the configuration." }
        val name = config.name as String?
        require(!TextUtils.isEmpty(name)) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        // The configuration always sets useNoBackup to true. It is then unpacked field by field
        // into the framework helper.
        val configuration = OpenHelperConfig(context = context!!, name = name!!, callback = callback, useNoBackup = true)
        return FrameworkOpenHelper(
            configuration.context as Context,
            configuration.name as String,
            configuration.callback as DatabaseCallback,
            configuration.useNoBackup
        )
    }

    /**
     * A null font throws IllegalArgumentException. Otherwise the coroutine suspends until
     * FontResultCallback resumes it, and the suspension can be cancelled.
     */
    suspend fun loadFont(font: FontData?): Typeface? {
        val resultType = when (font) {
            is FontData -> {
                suspendCancellableCoroutine<Typeface> { continuation ->
                    val asyncFont = font.resId
                    val callback = FontResultCallback(continuation, font)
                    when {
                        // A restricted context skips the resource load and reports failure code -4
                        // through the callback instead.
                        context!!.isRestricted -> callback.notifyFailure(-4)
                        else -> ResourceFontLoader.loadFont(
                            context!!,
                            asyncFont,
                            TypedValue(),
                            0,
                            callback,
                            false,
                            false
                        )
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown font type: $font")
        }

        // font is non-null here because the null branch throws before this line is reached.
        return Checkbox.applySettings(resultType, font!!.weight, context)
    }
}
