/*
 * Checks that ScopedViewModelFactory builds view models by asking a Koin scope for the requested
 * class under a qualifier, passing the parameters its lambda returns. The factory definition here
 * takes its first parameter as the group, so "News" from parametersOf must reach the model that
 * ViewModelProvider creates.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.ClassReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import xm.DefinitionScope

class ScopedViewModelFactoryTest {
    class GroupViewModel(val group: String) : ViewModel()

    @Test
    fun viewModelsComeFromKoinWithTheGivenParameters() {
        val koin = koinApplication {
            modules(module { factory(named("groups")) { params -> GroupViewModel(params.get()) } })
        }.koin
        val factory = ScopedViewModelFactory(
            ClassReference(GroupViewModel::class.java),
            DefinitionScope(koin.createScope("groups", named("groups-scope"))),
            named("groups"),
            { parametersOf("News") },
        )
        val model = ViewModelProvider(ViewModelStore(), factory)[GroupViewModel::class.java]
        assertEquals("News", model.group)
    }
}
