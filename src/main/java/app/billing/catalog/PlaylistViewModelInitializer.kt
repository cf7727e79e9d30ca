package app.billing.catalog

import app.playlist.PlaylistFeature
import app.playlist.screen.PlaylistViewModel
import by.dramelio.player.iptv.feature.playlist.ChannelItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import playlist.state.AppConfig

object PlaylistViewModelInitializer : Function2<Scope, ParametersHolder, PlaylistViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PlaylistViewModel {
        // The reducer and the middleware share one qualifier, so Koin tells them apart by the
        // parameter type. The mapper is built fresh here, not resolved from the scope.
        return PlaylistViewModel(
            tvChannelRepository = scope.get<AppConfig>(),
            reducer = scope.get(named<PlaylistFeature>()),
            middleware = scope.get(named<PlaylistFeature>()),
            channelItemMapper = ChannelItemMapper(),
        )
    }

}
