package playerui

import app.player.PlayerViewModel
import app.player2.PlayerHost
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import player.PlayerRouter

/**
 * One player for the app; the player screen's view model and the router share it.
 */
val playerModule: Module.() -> Unit = {
    single { PlayerHost() }
    factory { PlayerRouter(get()) }
    viewModel { PlayerViewModel(androidContext(), get()) }
}
